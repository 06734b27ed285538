/*
 * Codec named "identity" that leaves data unchanged: both stream methods return the stream they
 * are given. A single shared instance is exposed as IDENTITY.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public final class IdentityTransform
        implements DefaultCodec {
    public static final DefaultCodec IDENTITY = new IdentityTransform();

    @Override
    public String getName() {
        return "identity";
    }

    @Override
    public OutputStream encodingStream(OutputStream outputStream) {
        return outputStream;
    }

    @Override
    public InputStream decodingStream(InputStream inputStream) {
        return inputStream;
    }
}
