/*
 * A generated message with a version and a name, which defaults to empty; dynamicMethod answers
 * the runtime's numbered requests.
 */
package unnamed;

/** The settings part of {@link ConfigMessage4}. */
public final class ConfigSettings extends GeneratedMessage implements ProtoMarker {
    public static final ConfigSettings DEFAULT_INSTANCE = new ConfigSettings();
    public int version;
    public String name = "";

    static {
        // Registers the default instance in defaultInstances when the class loads.
        defaultInstances.put(ConfigSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * By code: 1 returns byte 1, 3 message info with no fields, 4 a new instance, 5 a builder on
     * the default, and 6 the default itself; any other code returns null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ConfigSettings();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
