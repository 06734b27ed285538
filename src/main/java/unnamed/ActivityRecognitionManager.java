/*
 * Holds the objects needed to track activity recognition: a local broadcast manager, an intent
 * filter for one refresh action and category, a receiver bound to this manager, and an
 * ActivityRecognitionHelper that owns the recognition client and pending intent. stopTracking is
 * the only operation. It requires Play services, asks the client to remove activity updates for
 * the helper's pending intent, reports the result to the helper through main-thread listeners, and
 * then cancels that pending intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class ActivityRecognitionManager {

    /**
     * Static, so every instance shares it; it starts as STOPPED.
     */
    public static TrackingStates state = TrackingStates.STOPPED;
    public LocalBroadcastManager client;
    public IntentFilter intentFilter;
    public ActivityRecognitionHelper updateManager;
    /**
     * Static and replaced by each constructor call, so stopTracking and the helper use the context
     * passed most recently.
     */
    public static Context appContext;

    /**
     * Built during field initialisation with a reference to this manager, before the constructor
     * body runs.
     */
    public BroadcastReceiver receiver = new ActivityStatusReceiver(this);

    public ActivityRecognitionManager(Context context) {
        appContext = context;
        this.client = LocalBroadcastManager.getInstance(appContext);
        this.intentFilter = new IntentFilter("com.example.android.activityrecognition.ACTION_REFRESH_STATUS_LIST");
        this.intentFilter.addCategory("com.example.android.activityrecognition.CATEGORY_LOCATION_SERVICES");
        this.updateManager = new ActivityRecognitionHelper(appContext);
    }

    public void stopTracking() {
        // 0 is ConnectionResult.SUCCESS; without Play services the method returns without touching
        // the helper or its pending intent.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext) == 0) {
            ChangeOperation method = ChangeOperation.REMOVE;
            ActivityRecognitionHelper activityRecognitionHelper = this.updateManager;
            if(activityRecognitionHelper == null) {
                return;
            }
            // Removal is requested only when the helper already holds a pending intent; it
            // completes asynchronously, and the success or failure listener runs on the main
            // thread.
            if (activityRecognitionHelper.pendingIntent != null) {
                ActivityRecognitionClient recognitionClient = activityRecognitionHelper.client;
                PendingIntent intent = activityRecognitionHelper.getPendingIntent();
                if (recognitionClient == null) {
                    throw null;
                }
                Task task = recognitionClient.removeActivityUpdates(intent);
                VoidSuccessListener2 successListener = new VoidSuccessListener2(activityRecognitionHelper);
                Task taskImpl = task;
                if(taskImpl == null) {
                    throw null;
                }
                taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                RemovalFailureListener failureListener = new RemovalFailureListener(activityRecognitionHelper);
                taskImpl.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
            }
            // The field is read again and the intent is cancelled right after the removal request,
            // without waiting for that task to finish.
            PendingIntent pendingIntent = this.updateManager.pendingIntent;
            if (pendingIntent != null)
                pendingIntent.cancel();
            return;
        } else {
            return;
        }
    }
}
