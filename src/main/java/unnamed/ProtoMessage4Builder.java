/*
 * A builder that starts from ProtoMessage4's default instance. Both constructors pass it to
 * GeneratedBuilder and ignore their argument.
 */
package unnamed;

/** Builder of {@link ProtoMessage4}. */
public final class ProtoMessage4Builder extends GeneratedBuilder implements ProtoMarker {
    public ProtoMessage4Builder() {
        super(ProtoMessage4.DEFAULT_INSTANCE);
    }

    public ProtoMessage4Builder(Object unused) {
        super(ProtoMessage4.DEFAULT_INSTANCE);
    }
}
