package unnamed;

import java.security.GeneralSecurityException;

/** Checks the AES-CTR key of an AES-CTR-HMAC AEAD key. */
public final class AesCtrHmacKeyCheck {
    public static void validate(ProtoMessage4 key) throws GeneralSecurityException {
        AesCtrKeyManager.validateKey(key);
    }
}
