/*
 * Message type holding a version, key bytes and a payload message. One default instance is created
 * and registered when the class loads. dynamicMethod answers each code with that instance, a fresh
 * empty message, a DefaultRequestBuilder or a RawMessageInfo, and returns null for any other code.
 */
package unnamed;

/** A key with its parameters: version, key bytes and payload. */
public final class RequestDescriptors extends GeneratedMessage implements ProtoMarker {
    public static final RequestDescriptors DEFAULT_INSTANCE = new RequestDescriptors();
    public int version;
    public ByteString2 keyValue = ByteString2.EMPTY;
    public RecordMessage payload;

    static {
        defaultInstances.put(RequestDescriptors.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new RequestDescriptors();
            case 5:
                return new DefaultRequestBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * DESCRIPTOR is assigned after the static block, yet it is the same object already registered.
     */
    public static final RequestDescriptors DESCRIPTOR = DEFAULT_INSTANCE;
}
