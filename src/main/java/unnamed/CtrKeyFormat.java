/*
 * A message giving a key's parameters and its size in bytes; CtrKeyFactory validates the size and
 * uses it as the length of the random key. dynamicMethod answers the base class's numbered
 * requests, and the static block registers the default instance.
 */
package unnamed;

/** An AES-CTR (or HMAC) key format: parameters and key size in bytes. */
public final class CtrKeyFormat extends GeneratedMessage implements ProtoMarker {
    public static final CtrKeyFormat DEFAULT_INSTANCE = new CtrKeyFormat();
    public KeyMessage params;
    public int keySize;

    static {
        defaultInstances.put(CtrKeyFormat.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new CtrKeyFormat();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
