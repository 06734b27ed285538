/*
 * Broadcast receiver whose onReceive is empty, so every broadcast delivered to it is ignored.
 */
package com.gartaza.smsalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationTimer extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
