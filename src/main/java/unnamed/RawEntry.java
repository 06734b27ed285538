package unnamed;

/** A stored entry: its raw key and its stored value. */
public final class RawEntry {
    public final ByteData key;
    public final Object value;

    public RawEntry(ByteData key, Object value) {
        this.key = key;
        this.value = value;
    }
}
