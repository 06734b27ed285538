/*
 * Runnable that, once the last upload request has been handled, logs a verbose message and reports
 * the job as finished to the helper's callback with the given job parameters.
 */
package unnamed;

import android.app.job.JobParameters;

public final class JobFinishRunnable implements Runnable {
    public final JobServiceHelper helper;
    public final MeasurementLogger logger;
    public final JobParameters params;

    public JobFinishRunnable(JobServiceHelper helper, MeasurementLogger logger, JobParameters params) {
        this.helper = helper;
        this.logger = logger;
        this.params = params;
    }

    @Override
    public final void run() {
        JobServiceHelper jobHelper = helper;
        MeasurementLogger measurementLogger = logger;
        JobParameters jobParameters = params;
        // helper.callback must be a JobFinisher, otherwise the cast on the next line throws
        // ClassCastException.
        measurementLogger.verbose.log("AppMeasurementJobService processed last upload request.");
        ((JobFinisher) jobHelper.callback).onJobFinished(jobParameters, false);
    }
}
