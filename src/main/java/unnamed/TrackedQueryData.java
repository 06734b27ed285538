package unnamed;

/**
 * Query results that must be loaded again once their tables change.
 */
public interface TrackedQueryData {
    void invalidate();
}
