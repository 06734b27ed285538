/*
 * Message type with a single string value, which starts as an empty string. dynamicMethod
 * dispatches on an integer code to return the pieces the message framework asks for. The static
 * block creates the default instance and registers it in GeneratedMessage's shared map so it can
 * be found by class.
 */
package unnamed;

public final class SettingsMessage extends
        GeneratedMessage
        implements MessageView {
    public String value = "";
    @Override
    public final Object dynamicMethod(
            int method, Object arg0, Object arg1) {
        // Code 1 gives byte 1, 3 gives schema info, 4 gives a new message, 5 gives a builder and 6
        // gives the shared default. Code 2 and any other code fall through to null.
        switch (method) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] objects = {""};
                // Schema info built from the default instance, an empty descriptor string and one
                // empty-string object.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return new SettingsMessage();
            }
            case 5: {
                return new SettingsMessageBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // The assignment must come before registration so the map never sees an unset default.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.defaultInstances.put(
                SettingsMessage.class, defaultInstance);
    }

    public static final SettingsMessage DEFAULT_INSTANCE;


}
