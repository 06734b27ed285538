/*
 * Generated lite message pairing an AES-GCM key format with its key data, reached through
 * dynamicMethod codes. The static block registers the default instance by class.
 */
package unnamed;

/** An AES-GCM key proto: its format and its key data. */
public final class KeyProto extends GeneratedMessage implements ProtoMarker {
    public static final KeyProto DEFAULT_INSTANCE = new KeyProto();
    public AesGcmKeyProto keyFormat;
    public BytesMessage keyData;

    static {
        defaultInstances.put(KeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyProto();
            case 5:
                // Code 5 returns an EmptyMessage2 as this message's builder.
                return new EmptyMessage2();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * An unset keyData reads as BytesMessage's default instance, so callers never get null from
     * this getter.
     */
    public final BytesMessage getKeyData() {
        return keyData == null ? BytesMessage.DEFAULT_INSTANCE : keyData;
    }
}
