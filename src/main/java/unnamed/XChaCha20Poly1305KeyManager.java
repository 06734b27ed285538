/*
 * Key manager for XChaCha20Poly1305 keys held as ConfigMessage5. It reports the key type URL and
 * symmetric key material, and parses key bytes with the shared registry. It rejects keys that fail
 * the version check or whose config.c() value is not 32, and hands out a ProtoKeySerializer as its
 * key factory.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends ConfigSource {
    public XChaCha20Poly1305KeyManager() {
        super(ConfigMessage5.class, new XChaCha20Poly1305AeadMaker(AeadPrimitive.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public final ProtoMessage5 parseKey(ByteString2 bytes) {
        SharedRegistry registry = SharedRegistry.getInstance();
        return (ConfigMessage5) GeneratedMessage.a(ConfigMessage5.DEFAULT_INSTANCE, bytes, registry);
    }

    @Override
    public final void validateKey(ProtoMessage5 message) throws GeneralSecurityException {
        ConfigMessage5 key = (ConfigMessage5) message;
        // The version is checked first, with bitField0 and 0 passed to
        // KeyValidator.validateVersion.
        KeyValidator.validateVersion(key.bitField0, 0);
        if (key.config.c() != 32) {
            throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final AbstractKeyManager getKeyFactory() {
        // Each call builds a new ProtoKeySerializer around this manager.
        return new ProtoKeySerializer(this, EmptyProto2.class);
    }
}
