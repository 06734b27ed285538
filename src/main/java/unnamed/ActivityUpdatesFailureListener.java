package unnamed;

import android.util.Log;

public class ActivityUpdatesFailureListener implements FailureListener2 {
    public ActivityUpdatesFailureListener(ActivityRecognitionHelper spoofedEvent) {
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("DetectionRequester", "activity updates not enabled");
    }
}
