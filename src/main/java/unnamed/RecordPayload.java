/*
 * A message holding the AEAD key template. Its dynamicMethod answers runtime operations by number,
 * and its default instance is registered once when the class initializes.
 */
package unnamed;

/** The data encapsulation parameters of ECIES: the template of its AEAD key. */
public final class RecordPayload extends GeneratedMessage implements ProtoMarker {
    /**
     * The default instance must exist before the static block below runs, since that block
     * registers it.
     */
    public static final RecordPayload DEFAULT_INSTANCE = new RecordPayload();
    public ProtoPayload demTemplate;

    static {
        defaultInstances.put(RecordPayload.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // Operation 3 gives message info with an empty info string and no objects.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new RecordPayload();
            case 5:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // Operations 2, 7 and any other unlisted number get null.
                return null;
        }
    }
}
