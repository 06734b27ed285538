/*
 * Manages HMAC keys. Keys are parsed as Settings messages and validated for version, length and
 * parameters. The TypedPrimitive turns a key into a MacPrimitive whose tags are the HMAC of the
 * data cut to the key's tag size. algorithmFor maps the hash number to the Mac algorithm name.
 */
package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The HMAC key type: its keys make MACs that truncate the HMAC to the key's tag size. */
public final class MacKeyManager extends ConfigSource {
    public MacKeyManager() {
        // Called with key data the manager has already parsed as Settings. The cast below relies
        // on that.
        super(Settings.class, new TypedPrimitive(MacPrimitive.class) {
            @Override
            public Object toPrimitive(Object keyData) throws GeneralSecurityException {
                Settings key = (Settings) keyData;
                // The algorithm, key bytes and tag size are read once, when the primitive is made.
                // A failing hash lookup throws here, before any MAC is computed.
                String algorithm = algorithmFor(key.getParams().hash);
                byte[] keyBytes = key.keyValue.toByteArray();
                int tagSize = key.getParams().tagSize;
                return new MacPrimitive() {
                    @Override
                    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
                        // A new Mac is made and initialized on every call, so no Mac state carries
                        // over between calls.
                        Mac mac = (Mac) EngineFactory3.MAC.getInstance(algorithm);
                        mac.init(new SecretKeySpec(keyBytes, algorithm));
                        // Keeps the first tagSize bytes. For example, HMAC-SHA256 gives 32 bytes,
                        // and a tagSize of 16 keeps bytes 0 to 15.
                        return java.util.Arrays.copyOf(mac.doFinal(data), tagSize);
                    }

                    @Override
                    public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
                        // Recomputes the tag and compares the whole arrays with
                        // MessageDigest.isEqual. A tag of a different length never matches.
                        if (!java.security.MessageDigest.isEqual(computeMac(data), tag)) {
                            throw new GeneralSecurityException("invalid MAC");
                        }
                    }
                };
            }
        });
    }

    static String algorithmFor(int hash) throws GeneralSecurityException {
        HashTypeEnum type = HashTypeEnum.forNumber(hash);
        // forNumber gives null for a number outside the enum, which is reported with the raw
        // number.
        if (type == null) {
            throw new GeneralSecurityException("unknown hash " + hash);
        }
        switch (type) {
            case SHA1:
                return "HmacSha1";
            case SHA224:
                return "HmacSha224";
            case SHA256:
                return "HmacSha256";
            case SHA384:
                return "HmacSha384";
            case SHA512:
                return "HmacSha512";
            // Enum values other than the five SHA hashes end here and are reported by name.
            default:
                throw new GeneralSecurityException("unknown hash " + type);
        }
    }

    @Override
    public String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public KeyMaterialKind getKeyMaterialType() {
        return KeyMaterialKind.SYMMETRIC;
    }

    @Override
    public ProtoMessage5 parseKey(ByteString2 bytes) {
        // Parses the bytes against the Settings default with the shared extension registry.
        return GeneratedMessage.parseFrom(Settings.DEFAULT_INSTANCE, bytes, SharedRegistry.getInstance());
    }

    @Override
    public void validateKey(ProtoMessage5 key) throws GeneralSecurityException {
        Settings settings = (Settings) key;
        // Hands the key's version to KeyValidator together with 0.
        KeyValidator.validateVersion(settings.version, 0);
        // Needs at least 16 key bytes. For example, a 15-byte key throws, and a 16-byte key goes
        // on to the parameter check.
        if (settings.keyValue.size() < 16) {
            throw new GeneralSecurityException("key too short");
        }
        KeyParamsValidator.validate(settings.getParams());
    }

    @Override
    public AbstractKeyManager getKeyFactory() {
        // The factory pairs a KeyParamsValidator with KeyFormatMessage as its format type.
        return new AesCtrHmacKeyFormat(new KeyParamsValidator(), KeyFormatMessage.class);
    }
}
