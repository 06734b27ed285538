/*
 * Sets FirebaseNotifService.alertPending to true on any intent it receives, whatever its action or
 * extras.
 */
package com.gartaza.smsalert.firebase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckOnMeNotOK extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        FirebaseNotifService.alertPending = true;

    }

}
