/*
 * Protobuf-style message with an int version, a string label and a byte-string extras field. One
 * shared default instance is registered in GeneratedMessage.defaultInstanceMap when the class
 * loads. The runtime requests behaviour through dynamicMethod by number, and the static setters
 * write fields directly on the instance they are given.
 */
package unnamed;

public final class ProtoPayload extends
        GeneratedMessage  implements
        ProtoMarker {
    public static final ProtoPayload defaultInstance = new ProtoPayload();
    public int version_;
    public java.lang.String label_ = "";
    public ByteString2 extras_ = ByteString2.EMPTY;

    static {
        // Register the default instance.
        GeneratedMessage.defaultInstanceMap.put(ProtoPayload.class, defaultInstance);
    }

    // Generated-message runtime operations, selected by number.
    @java.lang.Override
    public final java.lang.Object dynamicMethod(
            final int method,
            final java.lang.Object arg0, final java.lang.Object arg1) {
        // Numbers are shifted down by one, so method 1 maps to case 0. Method 2, and any number
        // below 1 or above 6, falls to default and returns null.
        switch (method - 1) {
            case 0: {
                // memoized isInitialized
                return (byte) 1;
            }
            case 2: {
                // message info
                java.lang.Object[] objects = new Object[] {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                // new mutable instance
                return new ProtoPayload();
            }
            case 4: {
                // new builder
                return new MessageBuilder3(null);
            }
            case 5: {
                // default instance
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    public static void setExtras(ProtoPayload protoPayload, final ByteString2 value) {
        // Calling getClass() on a null value throws NullPointerException, so null is rejected
        // before the field changes.
        value.getClass();
        protoPayload.extras_ = value;
    }

    public static void setLabel(final ProtoPayload protoPayload, final String value) {
        value.getClass();
        protoPayload.label_ = value;
    }

    /**
     * Stores the numeric value of the ConfigKind, not the enum itself.
     */
    public static void setVersion(ProtoPayload protoPayload, ConfigKind v) {
        protoPayload.version_=v.getValue();
    }

    public static MessageBuilder3 getDefaultData() {
        return (MessageBuilder3) defaultInstance.newBuilder();
    }
}
