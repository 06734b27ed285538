package unnamed;

/** An AES-GCM key format: key size in bytes. */
public final class GcmKeyFormatMessage extends GeneratedMessage implements ProtoMarker {
    public static final GcmKeyFormatMessage DEFAULT_INSTANCE = new GcmKeyFormatMessage();
    public int keySize;

    static {
        defaultInstances.put(GcmKeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GcmKeyFormatMessage();
            case 5:
                return new KeyFormatBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
