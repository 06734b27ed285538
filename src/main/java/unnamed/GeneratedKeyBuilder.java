/*
 * Builds GeneratedKey messages, starting from its shared default instance.
 */
package unnamed;

/** Builder of {@link GeneratedKey}. */
public final class GeneratedKeyBuilder extends GeneratedBuilder implements ProtoMarker {
    public GeneratedKeyBuilder() {
        super(GeneratedKey.DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored; both constructors start from the same default instance.
     */
    public GeneratedKeyBuilder(Object unused) {
        super(GeneratedKey.DEFAULT_INSTANCE);
    }
}
