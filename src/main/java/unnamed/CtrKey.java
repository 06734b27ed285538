/*
 * An AES-CTR key message with a version, parameters and the key bytes. dynamicMethod answers the
 * base class's numbered requests and returns a CtrKeyBuilder for 5.
 */
package unnamed;

/** An AES-CTR key. */
public final class CtrKey extends GeneratedMessage implements ProtoMarker {
    public static final CtrKey DEFAULT_INSTANCE = new CtrKey();
    public int version;
    public KeyMessage params;
    /**
     * Starts as the empty byte string rather than null, so an unset key reads as zero bytes.
     */
    public ByteString2 keyValue = ByteString2.EMPTY;

    static {
        defaultInstances.put(CtrKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new CtrKey();
            case 5:
                return new CtrKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
