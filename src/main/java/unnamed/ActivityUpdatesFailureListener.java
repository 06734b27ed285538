/*
 * Failure callback for a request to enable activity updates; the exception is dropped and only a
 * warning is logged under the DetectionRequester tag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public class ActivityUpdatesFailureListener implements OnFailureListener {
    public ActivityUpdatesFailureListener(ActivityRecognitionHelper spoofedEvent) {
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("DetectionRequester", "activity updates not enabled");
    }
}
