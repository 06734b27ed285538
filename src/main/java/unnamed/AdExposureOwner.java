package unnamed;

import android.util.Log;

/**
 * Runs the front end's measurement tasks against the service; a failed task is logged and
 * cancelled.
 */
public class AdExposureOwner {
    public final AnalyticsBridge service;

    public AdExposureOwner(AnalyticsBridge service) {
        this.service = service;
    }

    public void onTaskFailed(Exception e) {
        Log.w("FA", "Measurement task failed", e);
    }
}
