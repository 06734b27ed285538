/*
 * Holds an activity recognition client built from the given context and builds the PendingIntent
 * that sends recognition results to ActivityRecognitionIntentService. The pendingIntent field
 * stays null until getPendingIntent is first called.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import com.gartaza.smsalert.activityrecognition.ActivityRecognitionIntentService;

public class ActivityRecognitionHelper {

    public Context context;
    public ActivityRecognitionClient client;
    public PendingIntent pendingIntent;

    public ActivityRecognitionHelper(Context context) {
        this.context = context;
        client = ActivityRecognition.getClient(context);
        pendingIntent = null;

    }

    public final PendingIntent getPendingIntent(){
        Intent intent = new Intent(context, ActivityRecognitionIntentService.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls return the matching
        // existing PendingIntent with its extras updated, not a second one.
        pendingIntent =
                PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }
}
