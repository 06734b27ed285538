/*
 * Runs a scheduled job later through its dispatcher. run prepares the job first, then passes it to
 * JobDispatcher.runJob with the stored mode, timeout and force flag, and false as the fifth
 * argument.
 */
package unnamed;

public final class JobRunnable implements Runnable {
    public final JobDispatcher owner;

    public final ScheduledJob job;

    public final int mode;

    public final long timeout;

    public final boolean force;

    public JobRunnable(JobDispatcher owner, ScheduledJob job, int mode, long timeout, boolean force) {
        this.owner = owner;
        this.job = job;
        this.mode = mode;
        this.timeout = timeout;
        this.force = force;
    }

    @Override
    public final void run() {
        owner.prepareJob(job);
        JobDispatcher.runJob(owner, job, mode, timeout, false, force);
    }
}
