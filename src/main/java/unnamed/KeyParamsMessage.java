/*
 * Generated lite message for HMAC parameters, reached through dynamicMethod codes. Code 5 yields a
 * generic builder over the default instance. The static block registers that default by class.
 */
package unnamed;

/** HMAC parameters: hash function and tag size in bytes. */
public final class KeyParamsMessage extends GeneratedMessage implements ProtoMarker {
    public static final KeyParamsMessage DEFAULT_INSTANCE = new KeyParamsMessage();
    /**
     * A number that MacKeyManager.algorithmFor maps to an HMAC name. KeyParamsValidator uses it to
     * bound tagSize, which must be at least 10 and at most 20 bytes for HmacSha1, up to 64 bytes
     * otherwise.
     */
    public int hash;
    public int tagSize;

    static {
        defaultInstances.put(KeyParamsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeyParamsMessage();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
