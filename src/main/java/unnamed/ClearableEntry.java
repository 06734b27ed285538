package unnamed;

/**
 * A cached entry that lets go of what it holds when cleared.
 */
public interface ClearableEntry {
    void clear();
}
