package unnamed;

/**
 * Work to run on a measurement job, with the mode and timeout of its last run.
 */
public final class ScheduledJob {
    public final Runnable work;
    public boolean prepared;
    public int mode;
    public long timeout;

    public ScheduledJob(Runnable work) {
        this.work = work;
    }
}
