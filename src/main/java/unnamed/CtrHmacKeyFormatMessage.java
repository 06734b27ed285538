/*
 * A message holding two key formats, one for the AES-CTR key and one for the HMAC key. Its getters
 * return CtrKeyFormat's default instance for an unset field instead of null. dynamicMethod answers
 * the base class's numbered requests, such as a new instance for 4, a builder for 5 or the default
 * instance for 6.
 */
package unnamed;

/** An AES-CTR-HMAC AEAD key format: the formats of its two keys. */
public final class CtrHmacKeyFormatMessage extends GeneratedMessage implements ProtoMarker {
    public static final CtrHmacKeyFormatMessage DEFAULT_INSTANCE = new CtrHmacKeyFormatMessage();
    public CtrKeyFormat aesCtrKeyFormat;
    public CtrKeyFormat hmacKeyFormat;

    static {
        // Registers the default instance under this class when the class loads.
        defaultInstances.put(CtrHmacKeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new CtrHmacKeyFormatMessage();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final CtrKeyFormat getAesCtrKeyFormat() {
        return aesCtrKeyFormat == null ? CtrKeyFormat.DEFAULT_INSTANCE : aesCtrKeyFormat;
    }

    public final CtrKeyFormat getHmacKeyFormat() {
        return hmacKeyFormat == null ? CtrKeyFormat.DEFAULT_INSTANCE : hmacKeyFormat;
    }
}
