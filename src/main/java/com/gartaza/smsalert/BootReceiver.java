package com.gartaza.smsalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

/**
 * After the phone restarts, starts RebootNotif (the "detection needs to be refreshed" notice) when
 * a detection switch is on.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("SeizurePrefsFile", 0);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())
                && (prefs.getBoolean("SeizureSwitch", false) || prefs.getBoolean("FallSwitch", false))) {
            ContextCompat.startForegroundService(context, new Intent(context, RebootNotif.class));
        }
    }
}
