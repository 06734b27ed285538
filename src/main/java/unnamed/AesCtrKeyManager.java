/*
 * Parses serialized AES-CTR keys into ProtoMessage4 and checks their version, AES key size and IV
 * size, so that the BaseKeyManager it extends can build CtrCipher instances and a key factory for
 * them.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends BaseKeyManager {
    @Override
    public final ProtoMessage5 parseKey(ByteString2 bytes) {
        SharedRegistry registry = SharedRegistry.getInstance();
        // DEFAULT_INSTANCE serves as the parse template, and the shared registry is passed
        // through; the cast assumes parseFrom yields a ProtoMessage4.
        return (ProtoMessage4) GeneratedMessage.parseFrom(ProtoMessage4.DEFAULT_INSTANCE, bytes, registry);
    }

    // the actual static validation logic
    public static final void validateKey(ProtoMessage4 key) throws GeneralSecurityException {
        // KeyValidator checks the key's bitField against version 0.
        KeyValidator.validateVersion(key.bitField, 0);

        // The AES key-size check is given the size of key.unknownFields.
        KeyValidator.validateAesKeySize(key.unknownFields.size());

        // Missing parameters fall back to the default instance
        int ivSize = (key.primaryKey != null ? key.primaryKey : CtrParams.DEFAULT_INSTANCE).ivSize;
        // The bounds are inclusive: IV sizes 12 and 16 pass, while 11 or 17 throw.
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    public AesCtrKeyManager() {
        super(ProtoMessage4.class, new CipherFactory(CtrCipher.class));
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesCtrKey";
    }

    @Override
    public final void validateKey(ProtoMessage5 m) throws GeneralSecurityException {
        // A message of any other type fails the cast with ClassCastException before validation
        // runs.
        validateKey((ProtoMessage4) m);
    }

    @Override
    public final KeyFactoryBase getKeyFactory() {
        return new CtrKeyFactory(this, CtrKeyFormat.class);
    }

    @Override
    public final KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }
}
