package unnamed;

import java.security.GeneralSecurityException;

/** A client of a key management service: it makes the primitive of a remote key named by its URI. */
public interface KeyManager {
    boolean doesSupport(String keyUri);

    KeyPrimitive getPrimitive(String keyUri) throws GeneralSecurityException;
}
