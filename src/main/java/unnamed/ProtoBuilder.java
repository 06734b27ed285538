/*
 * A builder that starts from KeyProto2's default instance. Both constructors hand that instance to
 * GeneratedBuilder and ignore any argument.
 */
package unnamed;

/** Builder of {@link KeyProto2}. */
public final class ProtoBuilder extends GeneratedBuilder implements ProtoMarker {
    public ProtoBuilder() {
        super(KeyProto2.DEFAULT_INSTANCE);
    }

    public ProtoBuilder(Object unused) {
        super(KeyProto2.DEFAULT_INSTANCE);
    }
}
