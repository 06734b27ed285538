/*
 * Builds GcmDemKey messages, starting from its shared default instance.
 */
package unnamed;

/** Builder of {@link GcmDemKey}. */
public final class GcmDemKeyBuilder extends GeneratedBuilder implements ProtoMarker {
    public GcmDemKeyBuilder() {
        super(GcmDemKey.DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored; both constructors start from the same default instance.
     */
    public GcmDemKeyBuilder(Object unused) {
        super(GcmDemKey.DEFAULT_INSTANCE);
    }
}
