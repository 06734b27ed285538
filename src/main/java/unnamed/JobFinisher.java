package unnamed;

import android.app.job.JobParameters;

/**
 * The job service that is told when a scheduled job's work is done.
 */
public interface JobFinisher {
    void onJobFinished(JobParameters params, boolean needsReschedule);
}
