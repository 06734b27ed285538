package unnamed;

/** The primitive of a keyset made by the logging wrapper: it holds the keyset's primitives. */
public final class WrappedPrimitive implements PrimitiveType {
    public final KeysetPrefixIndex primitives;

    public WrappedPrimitive(KeysetPrefixIndex primitives) {
        this.primitives = primitives;
    }
}
