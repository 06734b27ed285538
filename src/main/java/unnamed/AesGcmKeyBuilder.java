/*
 * An AES-GCM key message whose shared default instance is put into defaultInstances when the class
 * loads, so the message runtime can look it up by class. The runtime calls dynamicMethod with an
 * operation number and gets back a fresh instance, an AesGcmKeyMessageBuilder, the default itself
 * or an empty schema description. Any other number gets null.
 */
package unnamed;

/** An AES-GCM key: version, parameters and key bytes. */
public final class AesGcmKeyBuilder extends GeneratedMessage implements ProtoMarker {
    public static final AesGcmKeyBuilder DEFAULT_INSTANCE = new AesGcmKeyBuilder();
    public int version;
    public AesGcmParams params;
    /**
     * Starts as ByteString2.EMPTY rather than null, so a key with no bytes set reads as empty.
     */
    public ByteString2 keyValue = ByteString2.EMPTY;

    static {
        defaultInstances.put(AesGcmKeyBuilder.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new AesGcmKeyBuilder();
            case 5:
                return new AesGcmKeyMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final AesGcmKeyBuilder defaultInstance = DEFAULT_INSTANCE;

    /** A builder holding a copy of this key. */
    public final MessageBuilder5 makeMutableCopy() {
        return toBuilder();
    }
}
