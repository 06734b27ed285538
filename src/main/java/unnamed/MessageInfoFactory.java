package unnamed;

public final class MessageInfoFactory implements MessageInfoFactoryInterface {

    @Override
    public final Class messageClass() {
        return TargetMessage.class;
    }

    @Override
    public final Class defaultMessageClass() { return TargetMessage.class; }

    @Override
    public final Object createMessageInfo(KeysetPrefixIndex arg1) {
        return new KeysetMessageInfo(arg1);
    }
}
