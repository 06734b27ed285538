/*
 * A message with curve, hash type and salt fields. Its dynamicMethod answers the generated-message
 * runtime by operation number, and its default instance is registered in the shared
 * defaultInstances map.
 */
package unnamed;

/** The key encapsulation parameters of ECIES: curve, HKDF hash and salt. */
public final class RecordMetadata extends GeneratedMessage implements ProtoMarker {
    public static final RecordMetadata DEFAULT_INSTANCE = new RecordMetadata();
    public int curve;
    public int hashType;
    public ByteString2 salt = ByteString2.EMPTY;

    static {
        // The instance is registered when the class initializes, so the runtime can look up the
        // default by class.
        defaultInstances.put(RecordMetadata.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                // Operation 1 answers with the byte 1.
                return (byte) 1;
            case 3:
                // Operation 3 gives message info with an empty info string and no objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new RecordMetadata();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Static fields initialize in text order, so this field refers to the already created
     * DEFAULT_INSTANCE.
     */
    public static final RecordMetadata defaultInstance = DEFAULT_INSTANCE;
}
