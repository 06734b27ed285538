package unnamed;

/** The sorted map that holds a field set's fields, keyed by field descriptor. */
public final class FieldArrayMap extends SortedArrayMap {
    public FieldArrayMap(int fixedSize) {
        super(fixedSize);
    }
}
