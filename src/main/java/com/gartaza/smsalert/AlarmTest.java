/*
 * Opens the AlarmScreenTest screen on every broadcast it receives; unlike Alarm, it creates no
 * notification channel.
 */
package com.gartaza.smsalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class AlarmTest extends BroadcastReceiver {

    public SharedPreferences preferences;


    @Override
    public void onReceive(Context context, Intent intent) {
        preferences= context.getSharedPreferences("SeizurePrefsFile",0);
        preferences.getBoolean("UsePassword",false);

        // NEW_TASK is needed because a receiver's context has no activity task.
        Intent intent1=new Intent(context,AlarmScreenTest.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent1);
    }

}
