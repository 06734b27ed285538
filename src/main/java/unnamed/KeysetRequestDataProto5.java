/*
 * A generated message with a ConfigMessage and an int id. A static block registers its shared
 * default, and dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

/** An encrypted keyset: what the keyset writer stores. */
public final class KeysetRequestDataProto5 extends GeneratedMessage implements ProtoMarker {
    public static final KeysetRequestDataProto5 DEFAULT_INSTANCE = new KeysetRequestDataProto5();
    public ConfigMessage primaryKey;
    public int primaryKeyId;

    static {
        defaultInstances.put(KeysetRequestDataProto5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns the byte 1, 3 returns message info with an empty schema and no objects, 4
        // a new message, 5 a builder and 6 the default. Other codes return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new KeysetRequestDataProto5();
            case 5:
                // No dedicated builder class is used here: the builder is a plain GeneratedBuilder
                // seeded with the shared default.
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
