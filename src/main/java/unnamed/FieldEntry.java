/*
 * An empty message type whose dynamicMethod answers by number: 1 gives the byte 1, 3 an empty
 * field table, 4 a new instance, 5 a builder, 6 the shared default, and anything else null. The
 * static block registers the default instance under this class.
 */
package unnamed;

/** A repeated entry of {@link ProtoMessage}. */
public final class FieldEntry extends GeneratedMessage implements ProtoMarker {
    public static final FieldEntry DEFAULT_INSTANCE = new FieldEntry();

    static {
        defaultInstances.put(FieldEntry.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new FieldEntry();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
