package unnamed;

import java.security.GeneralSecurityException;

/** A key manager for one primitive class of a key type. */
public interface KeyManagerHandle {
    Object getPrimitive(ByteString2 serializedKey) throws GeneralSecurityException;

    String getKeyType();

    Class getPrimitiveClass();
}
