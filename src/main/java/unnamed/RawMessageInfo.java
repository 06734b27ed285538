package unnamed;

/** The message info a generated message returns for operation 3: its default instance, info string and objects. */
public final class RawMessageInfo implements MessageInfo {
    public final GeneratedLiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedLiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public boolean isMessageSet() {
        return false;
    }

    @Override
    public ProtoSyntax getSyntax() {
        return ProtoSyntax.PROTO3;
    }

    @Override
    public GeneratedLiteMessage getDefaultInstance() {
        return defaultInstance;
    }
}
