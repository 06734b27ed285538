/*
 * Generated message with one RecordMessage config field. The getter falls back to
 * RecordMessage.defaultInstance when the field is unset, and setConfig rejects null. dynamicMethod
 * gives the message runtime its schema info, new instances, builders and the shared default. The
 * static block registers that default under this class.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessage implements ProtoMarker {

    public RecordMessage config;
    public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();

    public final RecordMessage getConfig() {
        RecordMessage config = this.config;
        return config == null ? RecordMessage.defaultInstance : config;
    }

    public static void setConfig(ConfigMessage2 message, RecordMessage object) {
        if (object == null) {
            throw null;
        }
        message.config = object;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is shifted down by one, so 1 returns the byte 1, 3 the message info, 4 a
        // new message, 5 a builder and 6 the default instance; 2 and any other value return null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] arrobject = new Object[]{""};
                ConfigMessage2 ConfigMessage2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(ConfigMessage2, "", arrobject);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(null);
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        // Registration runs once, when the class is loaded, so lookups by class find
        // DEFAULT_INSTANCE.
        GeneratedMessage.defaultInstances.put(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
