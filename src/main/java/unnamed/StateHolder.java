/*
 * Mutable holder tied to a non-null registry; payload starts null and count and timestamp start at
 * zero.
 */
package unnamed;

public final class StateHolder {
    public final SharedRegistry source;
    public Object payload;
    public int count;
    public long timestampMillis;

    public StateHolder(SharedRegistry source) {
        if (source == null) {
            throw null;
        }
        this.source = source;
    }
}
