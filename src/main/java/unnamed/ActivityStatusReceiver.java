package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the activity-recognition status refresh broadcast and marks its manager as tracking.
 */
public class ActivityStatusReceiver extends BroadcastReceiver {
    public final ActivityRecognitionManager manager;

    public ActivityStatusReceiver(ActivityRecognitionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityRecognitionManager.state = TrackingStates.TRACKING;
    }
}
