package unnamed;

public final class ProtoWrapper extends GeneratedMessage implements ProtoMarker {
    public static final ProtoWrapper DEFAULT_INSTANCE = new ProtoWrapper();
    public String name = "";
    public ProtoPayload innerMessage;

    static {
        GeneratedMessage.defaultInstanceMap.put(ProtoWrapper.class, DEFAULT_INSTANCE);
    }

    public ProtoWrapper() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke - 1;
        if (i == 0) {
            return (byte) 1;
        }
        switch (i) {
            case 2: {
                Object[] objects = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoWrapper();
            }
            case 4: {
                return new StringProtoBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
