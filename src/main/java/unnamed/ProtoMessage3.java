/*
 * Generated message with a bit field, a ProtoDefaultMessage sub-message and unknown fields that
 * start as ByteString2.EMPTY. dynamicMethod provides the runtime with schema info, new instances,
 * builders and the shared default, which the static block registers under this class.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage implements ProtoMarker {

    public ByteString2 unknownFields = ByteString2.EMPTY;
    public int bitField;
    public ProtoDefaultMessage subMessage;
    public static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // After the shift by one, 1 returns the byte 1, 3 the message info, 4 a new message, 5 a
        // builder and 6 DEFAULT_INSTANCE; any other value returns null.
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2:
                Object[] arrobject = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arrobject);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        GeneratedMessage.defaultInstances.put(ProtoMessage3.class, DEFAULT_INSTANCE);
    }
}
