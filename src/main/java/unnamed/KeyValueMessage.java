/*
 * A generated message with an int, a KeyParamsMessage and a byte-string field. A static block
 * registers a shared default instance, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/** An HMAC key: version (zzb), parameters (zze) and key bytes (zzf). */
public final class KeyValueMessage extends GeneratedMessage implements ProtoMarker {
    public static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public int zzb;
    public KeyParamsMessage zze;
    /**
     * Starts as the empty byte string, so a fresh message never holds null here.
     */
    public ByteString2 zzf = ByteString2.EMPTY;

    static {
        defaultInstances.put(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns the byte 1, 3 returns message info with an empty schema string and no
        // objects, 4 a new empty message, 5 a new builder and 6 the shared default. Codes such as
        // 2 return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyValueMessage();
            case 5:
                return new KeyValueMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
