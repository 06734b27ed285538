package unnamed;

/**
 * A measurement event message: name, timestamp, tag, latency and repeated values. Bits of
 * presentFields tell which single fields are set (1 name, 4 timestamp, 8 tag, 16 latency).
 *
 * Its fields are not described in its message info, so schema operations (copy, merge, wire
 * form) see an empty message; MessageBuilder writes the fields directly.
 */
public final class MeasurementEvent extends GeneratedMessage implements ProtoMarker {
    public static final MeasurementEvent DEFAULT_INSTANCE;

    public int presentFields;
    public String name = "";
    public long timestamp;
    public String tag = "";
    public double latency;
    public FieldList values = new FieldList(0, false);

    public static void setName(MeasurementEvent message, String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        message.presentFields |= 1;
        message.name = name;
    }

    public static void setTag(MeasurementEvent message, String tag) {
        if (tag == null) {
            throw new NullPointerException();
        }
        message.presentFields |= 8;
        message.tag = tag;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3:
                return new MeasurementEvent();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new MeasurementEvent();
        GeneratedMessage.defaultInstances.put(MeasurementEvent.class, DEFAULT_INSTANCE);
    }
}
