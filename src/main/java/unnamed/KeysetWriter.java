package unnamed;

import java.io.IOException;

/** Writes keysets, plain or encrypted, somewhere they can be read back. */
public interface KeysetWriter {
    void write(KeyProto keyset) throws IOException;

    void write(KeysetRequestDataProto5 encryptedKeyset) throws IOException;
}
