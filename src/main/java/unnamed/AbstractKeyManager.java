package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Makes new keys of a key type from key formats: validates a format, creates a key from it, parses a format. */
public abstract class AbstractKeyManager {
    public final Class keyFormatClass;

    public AbstractKeyManager(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract void validateKeyFormat(ProtoMessage5 keyFormat) throws GeneralSecurityException, IOException;

    public abstract Object createKey(ProtoMessage5 keyFormat) throws GeneralSecurityException, IOException;

    public abstract ProtoMessage5 parseKeyFormat(ByteString2 bytes) throws GeneralSecurityException, IOException;
}
