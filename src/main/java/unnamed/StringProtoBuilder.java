/*
 * Creates a builder that starts from ProtoWrapper's default instance.
 */
package unnamed;

/** Builder of {@link ProtoWrapper}. */
public final class StringProtoBuilder extends GeneratedBuilder implements ProtoMarker {
    public StringProtoBuilder() {
        super(ProtoWrapper.DEFAULT_INSTANCE);
    }
}
