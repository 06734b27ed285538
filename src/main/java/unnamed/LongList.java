package unnamed;

/** A repeated field of longs. */
public interface LongList {
}
