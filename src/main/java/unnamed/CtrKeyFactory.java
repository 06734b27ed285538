/*
 * Checks, creates and parses AES-CTR key formats. validateKeyFormat rejects a key size that
 * KeyValidator refuses or an IV size outside 12 to 16. createKey fills a new key message with
 * random bytes of the format's key size and the format's parameters. parseKeyFormat reads a
 * CtrKeyFormat from bytes through the shared registry.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Makes AES-CTR keys: random key bytes of the format's size, with its parameters. */
public final class CtrKeyFactory extends KeyFactoryBase {
    public CtrKeyFactory(AesCtrKeyManager owner, Class keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public void validateKeyFormat(ProtoMessage5 keyFormat) throws GeneralSecurityException {
        CtrKeyFormat format = (CtrKeyFormat) keyFormat;
        KeyValidator.validateAesKeySize(format.keySize);
        // When params is unset, the IV size of the default parameters is checked instead.
        int ivSize = (format.params != null ? format.params : CtrParams.DEFAULT_INSTANCE).ivSize;
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
    }

    @Override
    public Object createKey(ProtoMessage5 keyFormat) {
        CtrKeyFormat format = (CtrKeyFormat) keyFormat;
        // Method 4 asks the message for a new blank instance.
        ProtoMessage4 key = (ProtoMessage4) ProtoMessage4.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        byte[] keyBytes = SecureRandomBytes.randomBytes(format.keySize);
        key.unknownFields = ByteString2.copyFrom(keyBytes, 0, keyBytes.length);
        key.primaryKey = format.params;
        key.bitField = 0;
        return key;
    }

    @Override
    public ProtoMessage5 parseKeyFormat(ByteString2 bytes) {
        return GeneratedMessage.parseFrom(CtrKeyFormat.DEFAULT_INSTANCE, bytes, SharedRegistry.getInstance());
    }
}
