/*
 * A builder that starts from DefaultMessage3's shared default instance.
 */
package unnamed;

/** Builder of {@link DefaultMessage3}. */
public final class DynamicBuilder extends GeneratedBuilder implements ProtoMarker {
    public DynamicBuilder() {
        super(DefaultMessage3.DEFAULT_INSTANCE);
    }
}
