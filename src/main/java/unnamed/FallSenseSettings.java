/*
 * Generated message with one int bit field and unknown-field bytes, whose behaviour is reached
 * through dynamicMethod. A default instance is built once at class load and registered in the
 * shared defaultInstanceMap under this class. dynamicMethod maps an operation code to the
 * initialization flag, message info, a new instance, a builder or that default instance.
 */
package unnamed;

public final class FallSenseSettings extends GeneratedMessage implements ProtoMarker {
    public static final FallSenseSettings DEFAULT_INSTANCE;
    public int bitField0;
    public ByteString2 unknownFields;

    static {
        DEFAULT_INSTANCE = new FallSenseSettings();
        GeneratedMessage.defaultInstanceMap.put(FallSenseSettings.class, FallSenseSettings.DEFAULT_INSTANCE);
    }

    public FallSenseSettings() {
        super();
        this.unknownFields = ByteString2.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int protoMethod, Object args1, Object args2) {
        // Subtracting 1 makes the codes 1-based; code 2 (case 1) and any unknown code fall to
        // default and return null.
        switch((protoMethod - 1)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(FallSenseSettings.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new FallSenseSettings();
            }
            case 4: {
                return new FallSenseSettingsBuilder(null);
            }
            case 5: {
                return FallSenseSettings.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
