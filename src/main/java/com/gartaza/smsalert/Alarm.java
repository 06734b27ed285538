/*
 * Opens the AlarmScreen2 alert screen on every broadcast it receives. On Android 8 and later it
 * first creates the AlarmNotification channel; creating a channel whose id already exists does not
 * add a second one.
 */
package com.gartaza.smsalert;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class Alarm extends BroadcastReceiver {

    public SharedPreferences preferences;


    @Override
    public void onReceive(Context context, Intent intent) {

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            String name = "name";
            String description = "description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("AlarmNotification", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        preferences= context.getSharedPreferences("SeizurePrefsFile",0);
        preferences.getBoolean("UsePassword",false);

        Intent intent1=new Intent(context,AlarmScreen2.class);
        // A receiver's context has no activity task, so FLAG_ACTIVITY_NEW_TASK is required to
        // start an activity from it.
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }

}
