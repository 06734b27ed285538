/*
 * Generated lite message for a symmetric key, with operations reached through dynamicMethod codes.
 * The static block registers the default instance by class. value starts as ByteString2.EMPTY, so
 * a fresh message has empty key bytes rather than null.
 */
package unnamed;

/** A symmetric key: version, key bytes and the IV size its cipher uses. */
public final class KeyMessage extends GeneratedMessage implements ProtoMarker {
    public static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    public int version;
    public ByteString2 value = ByteString2.EMPTY;
    public int ivSize;

    static {
        defaultInstances.put(KeyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyMessage();
            case 5:
                // Unlike the generic builder used by other messages, code 5 returns the dedicated
                // KeyMessageBuilder.
                return new KeyMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
