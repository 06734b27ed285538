package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class ActivityRecognitionManager {

    public BroadcastHub client;
    public IntentFilter intentFilter;
    public ActivityRecognitionHelper updateManager;
    public static Context appContext;

    public BroadcastReceiver receiver = new ActivityStatusReceiver(this);

    public ActivityRecognitionManager(Context context) {
        appContext = context;
        this.client = BroadcastHub.getInstance(appContext);
        this.intentFilter = new IntentFilter("com.example.android.activityrecognition.ACTION_REFRESH_STATUS_LIST");
        this.intentFilter.addCategory("com.example.android.activityrecognition.CATEGORY_LOCATION_SERVICES");
        this.updateManager = new ActivityRecognitionHelper(appContext);
    }

    public void stopTracking() {
        if (PlayServicesUtil.checkAvailability(appContext) == 0) {
            ChangeOperation method = ChangeOperation.REMOVE;
            ActivityRecognitionHelper activityRecognitionHelper = this.updateManager;
            if(activityRecognitionHelper == null) {
                return;
            }
            if (activityRecognitionHelper.pendingIntent != null) {
                sH recognitionClient = activityRecognitionHelper.client;
                PendingIntent intent = activityRecognitionHelper.getPendingIntent();
                if (recognitionClient == null) {
                    throw null;
                }
                ApiCallBuilder builder = ApiCalls.builder();
                builder.runner = new RemoveUpdatesCall(intent);
                ze0 task = recognitionClient.runCall(1, builder.build());
                VoidSuccessListener2 successListener = new VoidSuccessListener2(activityRecognitionHelper);
                TaskImpl taskImpl = (TaskImpl) task;
                if(taskImpl == null) {
                    throw null;
                }
                taskImpl.addOnSuccessListener(Ce0.DEFAULT_EXECUTOR, successListener);
                RemovalFailureListener failureListener = new RemovalFailureListener(activityRecognitionHelper);
                taskImpl.addOnFailureListener(Ce0.DEFAULT_EXECUTOR, failureListener);
            }
            PendingIntent pendingIntent = this.updateManager.pendingIntent;
            if (pendingIntent != null)
                pendingIntent.cancel();
            return;
        } else {
            return;
        }
    }
}
