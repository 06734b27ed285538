/*
 * Generated lite message for an HMAC key format: parameters plus key size. The runtime reaches its
 * operations through dynamicMethod codes. The static block registers the default instance by class
 * so it can be found from the type.
 */
package unnamed;

/** An HMAC key format: parameters (zzb) and key size in bytes (zze). */
public final class KeyFormatMessage extends GeneratedMessage implements ProtoMarker {
    public static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();
    public KeyParamsMessage zzb;
    public int zze;

    static {
        defaultInstances.put(KeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Code 4 makes a new empty instance, as InstanceCreator asks; 5 a generic builder over the
     * default; 6 the default; 1 the byte 1; 3 message info; any other code gives null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyFormatMessage();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
