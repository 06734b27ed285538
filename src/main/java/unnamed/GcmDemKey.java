/*
 * Holds a key version and raw key bytes as a generated message, and registers its default instance
 * when the class loads so getDefaultInstance can find it.
 */
package unnamed;

/** An AES-GCM key used as the data encapsulation key of hybrid encryption. */
public final class GcmDemKey extends GeneratedMessage implements ProtoMarker {
    public static final GcmDemKey DEFAULT_INSTANCE = new GcmDemKey();
    public int version;
    public ByteString2 keyValue = ByteString2.EMPTY;

    static {
        defaultInstances.put(GcmDemKey.class, DEFAULT_INSTANCE);
    }

    /**
     * Answers the numbered operations: 1 returns byte 1, so isInitialized treats every instance as
     * initialized without a schema check; 3 gives message info with an empty info string; 4 a new
     * instance, 5 a new builder, 6 the shared default; 2, 7 and any other number return null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GcmDemKey();
            case 5:
                return new GcmDemKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
