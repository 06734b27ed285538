/*
 * Builds CtrKey messages from its default instance. Both constructors do the same, and the second
 * ignores its argument.
 */
package unnamed;

/** Builder of {@link CtrKey}. */
public final class CtrKeyBuilder extends GeneratedBuilder implements ProtoMarker {
    public CtrKeyBuilder() {
        super(CtrKey.DEFAULT_INSTANCE);
    }

    public CtrKeyBuilder(Object unused) {
        super(CtrKey.DEFAULT_INSTANCE);
    }
}
