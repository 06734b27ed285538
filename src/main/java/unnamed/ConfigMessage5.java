/*
 * Protocol buffer message with one byte-string field, config, and a presence bit field; the static
 * block creates the default instance and registers it under this class in the shared map, so the
 * message runtime can find it by class.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessage implements ProtoMarker {
    public static final ConfigMessage5 DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString2 config = ByteString2.EMPTY;

    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.defaultInstanceMap.put(ConfigMessage5.class, defaultInstance);
    }

    // Answers the runtime's requests for message info, new instances, builders and the default instance
    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted down by one: method 1 returns the byte 1, method 2 falls through to
        // null, and methods 3 to 6 return the message info, a new message, a builder and the
        // shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ConfigMessage5();
            case 4:
                return new DefaultOptionsB(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setConfig(ConfigMessage5 m, ByteString2 value) {
        if (value == null) {
            // Throwing null raises a NullPointerException, so config can never be set to null.
            throw null;
        } else {
            m.config = value;
            return;
        }
    }
}
