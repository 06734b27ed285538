/*
 * An AES-GCM parameters message with one int field, put into defaultInstances when the class loads
 * so the runtime can find its default by class. dynamicMethod answers each known operation number
 * with a new instance, a GeneratedBuilder, the default or an empty schema description. Other
 * numbers get null.
 */
package unnamed;

/** AES-GCM parameters: bitField0 is the IV size in bytes. */
public final class AesGcmParams extends GeneratedMessage implements ProtoMarker {
    public static final AesGcmParams DEFAULT_INSTANCE = new AesGcmParams();
    public int bitField0;

    static {
        defaultInstances.put(AesGcmParams.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new AesGcmParams();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
