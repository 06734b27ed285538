/*
 * Message type with a nested config message and two enum fields kept as raw ints. Setters store an
 * enum's number and getters map it back, so a number with no matching constant survives a round
 * trip and reads as UNRECOGNIZED.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage implements
        ProtoMarker {

    public ConfigMessage() {
        config = null;
    }

    public SeizureTypeMessage config;
    public int kindValue;
    public int flags;
    public int statusValue;

    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // The code minus one selects the initialized flag, schema info with four field entries, a
        // new instance, a builder or the default instance; any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessage.defaultInstanceMap.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setKind(ConfigMessage instance, ConfigKind value) {
        instance.kindValue = value.getNumber();
    }

    public static void setStatus(ConfigMessage instance, KeyStatus value) {
        instance.statusValue = value.getNumber();
    }

    public final ConfigKind getKind() {
        ConfigKind result = ConfigKind.forNumber(kindValue);
        // forNumber gives null for a number with no constant, which is reported as UNRECOGNIZED
        // instead.
        return result == null ? ConfigKind.UNRECOGNIZED : result;
    }

    public final KeyStatus getStatus() {
        KeyStatus result = KeyStatus.forNumber(statusValue);
        return result == null ? KeyStatus.UNRECOGNIZED : result;
    }

    public final SeizureTypeMessage getConfig() {
        // An unset config reads as the default instance, so this getter does not return null.
        return config == null ? SeizureTypeMessage.DEFAULT_INSTANCE : config;
    }
}
