/*
 * Receiver whose onReceive does nothing; it carries the firstRun flag and cancels a reminder's
 * alarm.
 */
package com.gartaza.smsalert;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MedicineTimer extends BroadcastReceiver {

    public boolean firstRun;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Rebuilds MedicineService's pending intent from the same request code and ShowMedicine
     * target; extras play no part in matching, so they are omitted.
     */
    public void cancelAlarm(Context context, int requestID1) {

        Context c = context.getApplicationContext();
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarm =
                PendingIntent.getBroadcast(c, requestID1, new Intent(c, ShowMedicine.class), 0);
        String result1 = "this is the deleted pending intent" + alarm;
        am.cancel(alarm);
    }
}
