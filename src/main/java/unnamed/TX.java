/*
 * A lite protobuf message with a version and a bytes value, which starts out as the empty value.
 */
package unnamed;

/** A part of {@link ConfigMessage4}; e is the default instance. */
public final class TX extends GeneratedMessage implements ProtoMarker {
    public static final TX DEFAULT_INSTANCE = new TX();
    public int version;
    public ByteString2 value = ByteString2.EMPTY;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it already exists when the block
        // registers it.
        defaultInstances.put(TX.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Method code 3 describes the message with an empty info string and no field
                // objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new TX();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * This field is set after the static block, and it refers to the same instance as
     * DEFAULT_INSTANCE.
     */
    public static final TX e = DEFAULT_INSTANCE;
}
