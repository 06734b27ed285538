package unnamed;

public final class EmptyProto2 extends GeneratedMessage implements ProtoMarker
{
    public static final EmptyProto2 defaultInstance;
    
    static {
        GeneratedMessage.defaultInstances.put(EmptyProto2.class, defaultInstance = new EmptyProto2());
    }
    
    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object defaultInstance) {
        final int n2 = n - 1;
        switch (n2) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(EmptyProto2.defaultInstance, "\u0000\u0000", null);
            }
            case 3: {
                return new EmptyProto2();
            }
            case 4: {
                return new DefaultProtoMessage();
            }
            case 5: {
                return EmptyProto2.defaultInstance;
            }
            case 1: {
                return null;
            }
        }
    }
}
