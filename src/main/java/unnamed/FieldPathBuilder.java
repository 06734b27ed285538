/*
 * Starts a builder from FieldPath's default instance; the argument is ignored.
 */
package unnamed;

/** Builder of {@link FieldPath}. */
public final class FieldPathBuilder extends GeneratedBuilder implements FieldPathMessage {
    public FieldPathBuilder(Object unused) {
        super(FieldPath.DEFAULT_INSTANCE);
    }
}
