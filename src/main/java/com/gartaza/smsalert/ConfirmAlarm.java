/*
 * Broadcast receiver that marks the running alarm as confirmed by setting a static flag on
 * SeizureService.
 */
package com.gartaza.smsalert;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConfirmAlarm extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		SeizureService.alarmConfirmed = true;
	}

}
