package unnamed;

/**
 * Decides what to do with a stored install referrer.
 */
public class ReferrerTracker {
    public final ServiceHost host;

    public ReferrerTracker(ServiceHost host) {
        this.host = host;
    }

    /** A referrer arrived (its time is recorded) and has not been handled yet. */
    public boolean shouldProcess() {
        return host.getPreferenceStore().referrerTimePref.getValue() != 0L;
    }

    /** No referrer text came with it, so the campaign is logged as not set. */
    public boolean useDefaultSource() {
        return host.getPreferenceStore().referrerPref.get() == null;
    }
}
