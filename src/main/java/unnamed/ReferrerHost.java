package unnamed;

/**
 * Owns the install referrer tracker.
 */
public class ReferrerHost {
    public final ReferrerTracker referrerTracker;

    public ReferrerHost(ReferrerTracker referrerTracker) {
        this.referrerTracker = referrerTracker;
    }
}
