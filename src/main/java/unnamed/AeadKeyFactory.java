/*
 * Turns an AES-CTR-HMAC key format into a new key: validateKeyFormat checks the format's HMAC
 * settings, createKey fills a fresh AES-CTR part and HMAC part with random bytes, and
 * parseKeyFormat reads a format from its serialized bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Makes AES-CTR-HMAC AEAD keys: a random AES-CTR key and a random HMAC key, as the format asks. */
public final class AeadKeyFactory extends AbstractKeyManager {
    private static final int AES_KEY_SIZE = 32;
    private static final int IV_SIZE = 16;

    public AeadKeyFactory(AesCtrHmacAeadKeyManager owner, Class keyFormatClass) {
        super(keyFormatClass);
    }

    @Override
    public void validateKeyFormat(ProtoMessage5 keyFormat) throws GeneralSecurityException {
        SettingsPartMessage hmac = ((SettingsMessage2) keyFormat).getSettings();
        // HMAC keys shorter than 16 bytes are refused; 16 itself passes.
        if (hmac.keySize < 16) {
            throw new GeneralSecurityException("key too short");
        }
        // A format without HMAC parameters is checked against the default parameters instead.
        KeyParamsValidator.validate(hmac.params == null ? KeyParamsMessage.DEFAULT_INSTANCE : hmac.params);
    }

    @Override
    public Object createKey(ProtoMessage5 keyFormat) {
        SettingsPartMessage hmac = ((SettingsMessage2) keyFormat).getSettings();
        ProtoMessage4 aesKey = (ProtoMessage4) ProtoMessage4.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        // The AES key length is fixed at 32 bytes, whatever the format says.
        byte[] aesBytes = SecureRandomBytes.randomBytes(AES_KEY_SIZE);
        aesKey.unknownFields = ByteString2.copyFrom(aesBytes, 0, aesBytes.length);
        KeyMessage params = (KeyMessage) KeyMessage.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        params.ivSize = IV_SIZE;
        aesKey.primaryKey = params;
        Settings macKey = (Settings) Settings.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        // The HMAC key length comes from the format, so a keySize of 32 yields 32 random bytes.
        byte[] macBytes = SecureRandomBytes.randomBytes(hmac.keySize);
        macKey.keyValue = ByteString2.copyFrom(macBytes, 0, macBytes.length);
        macKey.params = hmac.params;
        ConfigMessage3 key = (ConfigMessage3) ConfigMessage3.DEFAULT_INSTANCE.dynamicMethod(4, null, null);
        // zzf takes the AES-CTR part and zze the HMAC part.
        key.zzf = aesKey;
        key.zze = macKey;
        return key;
    }

    @Override
    public ProtoMessage5 parseKeyFormat(ByteString2 bytes) {
        return GeneratedMessage.parseFrom(SettingsMessage2.defaultInstance, bytes, SharedRegistry.getInstance());
    }
}
