/*
 * A key-format message with an int keyValue and AES-GCM parameters, put into defaultInstances by
 * class when it loads. dynamicMethod gives the runtime a new instance, a plain GeneratedBuilder
 * over the default, the default itself or an empty schema description. It returns null for any
 * other operation number.
 */
package unnamed;

/** AES-GCM key format: key size in bytes (keyValue) and parameters. */
public final class AesGcmKeyProto extends GeneratedMessage implements ProtoMarker {
    public static final AesGcmKeyProto DEFAULT_INSTANCE = new AesGcmKeyProto();
    public int keyValue;
    public AesGcmParams params;

    static {
        defaultInstances.put(AesGcmKeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new AesGcmKeyProto();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** The default instance, which parsing starts from. */
    public static final AesGcmKeyProto parser = DEFAULT_INSTANCE;

    public final AesGcmParams getParams() {
        // Never returns null: unset params read as the shared AesGcmParams default instance.
        return params == null ? AesGcmParams.DEFAULT_INSTANCE : params;
    }
}
