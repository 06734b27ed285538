/*
 * Message type in the style of generated lite protocol-buffer code. It holds header and footer
 * values of type TX, both starting as TX.e, and an optional ConfigSettings sub-message. A static
 * block creates and registers the default instance, dynamicMethod answers numbered operations, and
 * static setters assign the fields.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessage implements LegacyProtoMarker {
    public static final ConfigMessage4 DEFAULT_INSTANCE;
    public int bitField;
    public TX header = TX.e;
    public ConfigSettings settings;
    public TX footer = TX.e;

    @Override
    public final Object dynamicMethod(int operation, Object param1, Object param2) {
        // Operations are numbered from 1, so subtracting 1 maps 1 to 6 onto cases 0 to 5; any
        // other number returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] paramArray = new Object[] {"", "", "", ""};
                // Schema info is built around DEFAULT_INSTANCE, which the static block sets when
                // the class loads.
                RawMessageInfo info = new RawMessageInfo(DEFAULT_INSTANCE, "", paramArray);
                return info;
            case 3:
                return new ConfigMessage4();
            case 4:
                return new ConfigMessage4Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final ConfigSettings getSettings() {
        // Never returns null: an unset settings field yields ConfigSettings.DEFAULT_INSTANCE.
        return this.settings == null ? ConfigSettings.DEFAULT_INSTANCE : this.settings;
    }

    public static void setHeader(ConfigMessage4 message, TX header) {
        // A null argument throws NullPointerException and leaves the field unchanged; the other
        // two setters follow the same rule.
        if (header == null) {
            throw new NullPointerException();
        } else {
            message.header = header;

        }
    }

    public static void setSettings(ConfigMessage4 message, ConfigSettings settings) {
        if (settings == null) {
            throw new NullPointerException();
        } else {
            message.settings = settings;

        }
    }

    public static void setFooter(ConfigMessage4 message, TX footer) {
        if (footer == null) {
            throw new NullPointerException();
        } else {
            message.footer = footer;

        }
    }

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessage.zzb.put(ConfigMessage4.class, DEFAULT_INSTANCE);
    }
}
