package unnamed;

import java.security.GeneralSecurityException;

/** Registers the AEAD key types the hybrid encryption builds on. */
public final class ConfigInitializer {
    public static void initialize() throws GeneralSecurityException {
        KeyManagerRegistry.register(new AesGcmKeyManager());
        KeyManagerRegistry.register(new AesCtrHmacAeadKeyManager());
        KeyManagerRegistry.register(new XChaCha20Poly1305KeyManager());
    }
}
