/*
 * A generated message type with a version, key parameters and key bytes. Its single default
 * instance is registered at class load, and dynamicMethod answers the generic message code's
 * requests by integer code.
 */
package unnamed;

/** The HMAC key of an AES-CTR-HMAC AEAD key. */
public final class Settings extends GeneratedMessage implements ProtoMarker {
    public static final Settings DEFAULT_INSTANCE = new Settings();
    public int version;
    public KeyParamsMessage params;
    /**
     * Starts as the empty byte string rather than null.
     */
    public ByteString2 keyValue = ByteString2.EMPTY;

    static {
        // Registers the shared default instance under this class in the inherited defaultInstances
        // map.
        defaultInstances.put(Settings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Settings();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final KeyParamsMessage getParams() {
        // An unset params field reads as KeyParamsMessage's default instance, so callers never get
        // null.
        return params == null ? KeyParamsMessage.DEFAULT_INSTANCE : params;
    }
}
