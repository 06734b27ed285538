/*
 * Builder for a lite generated message that keeps one working message and a built flag.
 * buildPartial makes the message immutable through its schema and sets the flag. A later mergeFrom
 * first copies the message into a fresh instance, so a message already returned is left untouched.
 * build adds an isInitialized check. clone obtains a new builder from the default instance and
 * merges in the current partial result.
 */
package unnamed;

public class MessageBuilder5 extends LiteMessageBuilder {

    public final GeneratedLiteMessage defaultInstance;
    public boolean isBuilt;
    public GeneratedLiteMessage message;

    public MessageBuilder5(GeneratedLiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.message = (GeneratedLiteMessage) defaultInstance.dynamicMethod(4, (Object) null, (Object) null);
        this.isBuilt = false;
    }

    public void makeMutableCopy() {
        GeneratedLiteMessage messageCopy = (GeneratedLiteMessage) this.message.dynamicMethod(4, (Object) null, (Object) null);
        GeneratedLiteMessage message= this.message;
        // The schema copies the old message's fields into the fresh instance, which then becomes
        // the working message.
        SchemaRegistry.DEFAULT.schemaFor(messageCopy.getClass()).mergeFrom(messageCopy, message);
        this.message = messageCopy;
    }

    public GeneratedLiteMessage buildPartial() {
        if (this.isBuilt) {
            return this.message;
        }
        GeneratedLiteMessage message= this.message;
        // Once frozen, the message must not be merged into directly; the isBuilt flag makes
        // mergeFrom copy it first.
        SchemaRegistry.DEFAULT.schemaFor(message.getClass()).makeImmutable(message);

        this.isBuilt = true;
        return this.message;
    }

    public final GeneratedLiteMessage build() {
        GeneratedLiteMessage built = buildPartial();
        if (built.isInitialized()) {
            return built;
        }
        // A message missing required fields raises UninitializedMessageError. buildPartial has
        // already frozen it, so the builder stays in the built state.
        throw new UninitializedMessageError();
    }

    public final MessageBuilder5 mergeFrom(GeneratedLiteMessage other) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        GeneratedLiteMessage message= this.message;
        SchemaRegistry.DEFAULT.schemaFor(message.getClass()).mergeFrom(message, other);

        return this;
    }

    @Override
    public final GeneratedLiteMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        MessageBuilder5 builder = (MessageBuilder5) this.defaultInstance.dynamicMethod(5, (Object) null, (Object) null);
        builder.mergeFrom(buildPartial());
        return builder;
    }
}
