/*
 * Generated message type whose behaviour is chosen by dynamicMethod. Its shared default instance
 * is registered under its class when the class loads.
 */
package unnamed;

public final class AesGcmKeyFormat extends GeneratedMessage implements ProtoMarker {
    public static final AesGcmKeyFormat DEFAULT_INSTANCE = new AesGcmKeyFormat();
    public int version;
    public ProtoDefaultMessage params;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted by one: code 1 returns byte 1, 2 returns null, 3 the RawMessageInfo, 4
        // a new instance, 5 a new MessageBuilder4 and 6 the default instance; any other code
        // returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                AesGcmKeyFormat defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new AesGcmKeyFormat();
            case 4:
                return new MessageBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs once at class initialization, so the default can be looked up by class before any
        // instance is built.
        GeneratedMessage.defaultInstances.put(AesGcmKeyFormat.class, DEFAULT_INSTANCE);
    }
}
