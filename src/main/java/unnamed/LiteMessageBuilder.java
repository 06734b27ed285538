package unnamed;

/** Base of the message builders: cloneable, and it names the default instance of its type. */
public abstract class LiteMessageBuilder extends CloneableBase {
    public abstract GeneratedLiteMessage getDefaultInstanceForType();

    @Override
    public abstract Object clone();
}
