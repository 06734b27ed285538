/*
 * Protobuf-style message with seconds_ and nanos_ fields; dynamicMethod answers the runtime's
 * numbered requests with a value, this class's message info, a new instance, a new builder or the
 * shared default.
 */
package unnamed;

/** A span of time: seconds and nanoseconds. */
public final class DurationMessage extends GeneratedMessage implements DurationOrBuilder {
    public static final DurationMessage DEFAULT_INSTANCE = new DurationMessage();
    public long seconds_;
    public int nanos_;

    static {
        // Runs at class load, registering the default instance under this class so lookups by
        // class find it.
        defaultInstances.put(DurationMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new DurationMessage();
            case 5:
                return new DurationBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            // Any other case number gets null.
            default:
                return null;
        }
    }
}
