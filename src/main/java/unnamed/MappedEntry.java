package unnamed;

/** A decoded entry: its key and value. */
public final class MappedEntry {
    public final Object key;
    public final Object value;

    public MappedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
