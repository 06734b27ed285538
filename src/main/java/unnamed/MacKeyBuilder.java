/*
 * Builds MacKey values, each builder starting from MacKey's shared default instance.
 */
package unnamed;

/** Builder of {@link MacKey}. */
public final class MacKeyBuilder extends GeneratedBuilder implements ProtoMarker {
    /**
     * Both constructors give the same result.
     */
    public MacKeyBuilder() {
        super(MacKey.DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored.
     */
    public MacKeyBuilder(Object unused) {
        super(MacKey.DEFAULT_INSTANCE);
    }
}
