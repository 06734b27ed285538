package com.gartaza.smsalert;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

/**
 * Shows a foreground notification that opens RefreshActivity. Nothing in this class stops the
 * service.
 */
public class RebootNotif extends Service {
    /**
     * Foreground service that asks the user to refresh detection
     */

    @Override
    public IBinder onBind(Intent intent) {
        //class extends android service component
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //post persistant notification to user
        final Handler handler = new Handler();
        Context ctx = getApplicationContext();

        //builds a notification with the appropriate activity
        String notifText = "SMS ALert detection needs to be refreshed";
        Intent notificationIntent = new Intent(RebootNotif.this, RefreshActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(RebootNotif.this, 0, notificationIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(RebootNotif.this, "SeizarioBackgroundNotification");
        builder.setContentTitle(notifText);
        builder.setContentText("Click here to refresh!");
        builder.setSmallIcon(R.drawable.logo_new_icon);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();

        // Uses id 1, the same id MedicineService passes to startForeground.
        startForeground(1, notification);		//posts persistant notification to the user

        // After a kill, the system restarts the service and posts the notification again.
        return Service.START_REDELIVER_INTENT;
    }

}
