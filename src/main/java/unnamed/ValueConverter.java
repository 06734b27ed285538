/*
 * Base for converters that read a T from a message field and write one into a FieldSet.
 * getExtensions casts its argument to ExtendableMessage.
 */
package unnamed;

public abstract class ValueConverter<T> {

    public ValueConverter() {
    }

    public abstract T read(SharedRegistry registry, ProtoMessage5 message, int index);

    public abstract FieldSet write(T value);

    /** The extensions an extendable message holds. */
    public final FieldSet getExtensions(Object message) {
        return ((ExtendableMessage) message).extensions;
    }
}
