/*
 * Reads the whole stream into one byte array when constructed, then parses that array with the
 * array-based reader.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads protocol message fields from a stream, which it reads to its end first. */
public final class StreamCodedInputReader extends ArrayCodedInputReader {
    public StreamCodedInputReader(InputStream input, int bufferSize, AccessMarker marker) {
        this(readAll(input, bufferSize));
    }

    private StreamCodedInputReader(byte[] all) {
        super(all, 0, all.length, true, null);
    }

    /**
     * Copies the stream in chunks of bufferSize until read returns -1. bufferSize must be at least
     * 1, because a zero-length chunk makes read return 0 and never -1.
     */
    private static byte[] readAll(InputStream input, int bufferSize) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[bufferSize];
            int n;
            while ((n = input.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            // An IOException becomes an unchecked exception, so a failed read stops construction.
            throw new IllegalStateException(e);
        }
    }
}
