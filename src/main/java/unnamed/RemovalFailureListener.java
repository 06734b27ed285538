/*
 * Logs a warning under the tag DetectionRemover when removing activity recognition updates fails.
 * The exception's message is not logged.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed removal of activity recognition updates.
 */
public class RemovalFailureListener implements OnFailureListener {
    /**
     * The helper argument is accepted but not stored.
     */
    public RemovalFailureListener(ActivityRecognitionHelper helper) {
    }

    @Override
    public void onFailure(Exception exception) {
        Log.w("DetectionRemover", "activity updates not removed");
    }
}
