package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** A codec that both compresses and decompresses; wrap in each direction goes to its streams. */
public interface DefaultCodec extends StreamWrapper, StreamWrapper2 {
    OutputStream encodingStream(OutputStream outputStream);

    InputStream decodingStream(InputStream inputStream);

    @Override
    default OutputStream wrap(OutputStream output) {
        return encodingStream(output);
    }

    @Override
    default InputStream wrap(InputStream input) {
        return decodingStream(input);
    }
}
