package unnamed;

/**
 * A measurement call stamped with the time it was asked for. run() makes the call; when it
 * fails the owner hears of it and onCancel answers the caller.
 */
public abstract class AdUnitTask implements Runnable {
    public final AdExposureOwner owner;
    public final boolean reportFailure;
    public final long timestamp;

    public AdUnitTask(AdExposureOwner owner, boolean reportFailure) {
        this.owner = owner;
        this.reportFailure = reportFailure;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void execute();

    public void onCancel() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            if (reportFailure) {
                owner.onTaskFailed(e);
            }
            onCancel();
        }
    }
}
