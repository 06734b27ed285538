package unnamed;

/** A list of longs read by index. */
public interface IndexedList {
}
