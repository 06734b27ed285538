/*
 * A generated message with an int version, a KeyParamsMessage and key bytes. A static block
 * registers its shared default, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/** An HMAC key. */
public final class MacKey extends GeneratedMessage implements ProtoMarker {
    public static final MacKey DEFAULT_INSTANCE = new MacKey();
    public int version;
    public KeyParamsMessage params;
    /**
     * Starts as the empty byte string, so a new key never holds null bytes.
     */
    public ByteString2 keyValue = ByteString2.EMPTY;

    static {
        defaultInstances.put(MacKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns the byte 1, 3 returns message info with an empty schema, 4 a new key, 5 a
        // MacKeyBuilder and 6 the default. Other codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new MacKey();
            case 5:
                return new MacKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
