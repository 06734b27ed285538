package unnamed;

/**
 * Runs scheduled measurement jobs.
 */
public class JobDispatcher {
    public void prepareJob(ScheduledJob job) {
        job.prepared = true;
    }

    /** Runs a prepared job (or any job when forced), recording how it was run. */
    public static void runJob(JobDispatcher owner, ScheduledJob job, int mode, long timeout, boolean retry, boolean force) {
        if (!job.prepared && !force) {
            return;
        }
        job.mode = mode;
        job.timeout = timeout;
        job.work.run();
        if (!retry) {
            job.prepared = false;
        }
    }
}
