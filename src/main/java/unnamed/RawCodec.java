/*
 * Names itself gzip and wraps streams in the JDK's gzip output and input streams. The checked
 * IOException from stream setup is rethrown as UncheckedIOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** The "gzip" codec. */
public final class RawCodec implements DefaultCodec {
    @Override
    public String getName() {
        return "gzip";
    }

    @Override
    public OutputStream encodingStream(OutputStream outputStream) {
        try {
            // Constructing the stream writes the gzip header at once, so a failing target stream
            // fails here.
            return new GZIPOutputStream(outputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public InputStream decodingStream(InputStream inputStream) {
        try {
            // The gzip header is read during construction, so input that is not gzip, or a failing
            // stream, fails here rather than on the first read.
            return new GZIPInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
