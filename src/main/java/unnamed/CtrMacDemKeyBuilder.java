/*
 * Builds CtrMacDemKey messages starting from its default instance. The second constructor ignores
 * its argument.
 */
package unnamed;

/** Builder of {@link CtrMacDemKey}. */
public final class CtrMacDemKeyBuilder extends GeneratedBuilder implements ProtoMarker {
    public CtrMacDemKeyBuilder() {
        super(CtrMacDemKey.DEFAULT_INSTANCE);
    }

    public CtrMacDemKeyBuilder(Object unused) {
        super(CtrMacDemKey.DEFAULT_INSTANCE);
    }
}
