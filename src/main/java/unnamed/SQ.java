/*
 * Message type for an entry with a type URL, a primitive name, a key manager version and a new-key
 * flag. It registers one default instance when the class loads, and dynamicMethod hands out that
 * instance, a fresh empty message, a RawMessageInfo or a GeneratedBuilder over the default.
 */
package unnamed;

/** An entry of {@link LegacyMessage}: a key type and its primitive. */
public final class SQ extends GeneratedMessage implements ProtoMarker {
    public static final SQ DEFAULT_INSTANCE = new SQ();
    public String typeUrl = "";
    public String primitiveName = "";
    public int keyManagerVersion;
    public boolean newKeyAllowed;

    static {
        defaultInstances.put(SQ.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new SQ();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
