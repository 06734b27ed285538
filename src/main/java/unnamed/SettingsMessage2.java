/*
 * Protobuf-style message holding a config sub-message in zzb and a settings sub-message in zze.
 * Getters return the matching default instance when a field is null, and setters reject null. One
 * default instance is created at class load and registered in GeneratedMessage.zzb under this
 * class. The runtime calls dynamicMethod with mode numbers to get instances, builders and message
 * info.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessage implements ProtoMarker {
    // Field names are looked up by reflection through the message info
    public ConfigMessage zzb;
    public SettingsPartMessage zze;
    public static final SettingsMessage2 defaultInstance;

    @Override
    public final Object dynamicMethod(int mode, Object input, Object extra) {
        // Modes are shifted down by one: 1 returns 1, 3 the message info, 4 a new instance, 5 a
        // builder, 6 the default instance; 2 and any other value return null.
        switch (mode - 1) {
            default:
                return null;
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(null);
            case 5:
                return defaultInstance;
        }
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.zzb;
        if (config == null) {
            return ConfigMessage.DEFAULT_INSTANCE;
        }
        return config;
    }

    public final SettingsPartMessage getSettings() {
        SettingsPartMessage settings = this.zze;
        if (settings == null) {
            return SettingsPartMessage.DEFAULT_INSTANCE;
        }
        return settings;
    }

    public static void setSettings(SettingsMessage2 message, SettingsPartMessage settings) {
        // getClass() throws NullPointerException on null, so null is never stored.
        settings.getClass();
        message.zze = settings;
    }

    public static void setConfig(SettingsMessage2 message, ConfigMessage config) {
        config.getClass();
        message.zzb = config;
    }

    static {
        SettingsMessage2 instance = new SettingsMessage2();
        defaultInstance = instance;
        // Registering the default instance in the shared map lets the runtime find it by class.
        GeneratedMessage.zzb.put(SettingsMessage2.class, instance);
    }
}
