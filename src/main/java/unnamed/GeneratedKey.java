/*
 * Pairs a version number with a settings message as a generated message; the default instance is
 * registered at class load, and setFormat writes the format straight into a key.
 */
package unnamed;

/** A key made from a key format: version (zzb) and the format. */
public final class GeneratedKey extends GeneratedMessage implements ProtoMarker {
    public static final GeneratedKey DEFAULT_INSTANCE = new GeneratedKey();
    public int zzb;
    public SettingsMessage format;

    static {
        defaultInstances.put(GeneratedKey.class, DEFAULT_INSTANCE);
    }

    /**
     * Operation 1 yields byte 1, so isInitialized returns true at once; 4 gives a fresh key, 5 a
     * builder, 6 the shared default, and any unhandled number gives null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new GeneratedKey();
            case 5:
                return new GeneratedKeyBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Calling getClass on a null format throws NullPointerException, so null is refused before the
     * key changes.
     */
    public static void setFormat(GeneratedKey key, SettingsMessage format) {
        format.getClass();
        key.format = format;
    }
}
