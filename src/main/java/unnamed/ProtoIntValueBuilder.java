/*
 * A builder that starts from ProtoIntValueMessage's default instance. Both constructors pass that
 * instance to GeneratedBuilder, and the argument is ignored.
 */
package unnamed;

/** Builder of {@link ProtoIntValueMessage}. */
public final class ProtoIntValueBuilder extends GeneratedBuilder implements ProtoMarker {
    public ProtoIntValueBuilder() {
        super(ProtoIntValueMessage.DEFAULT_INSTANCE);
    }

    public ProtoIntValueBuilder(Object unused) {
        super(ProtoIntValueMessage.DEFAULT_INSTANCE);
    }
}
