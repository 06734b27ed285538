package unnamed;

/** A generated message that can hold extensions. */
public abstract class ExtendableMessage extends GeneratedMessage {
    public FieldSet extensions = FieldSet.emptyInstance;
}
