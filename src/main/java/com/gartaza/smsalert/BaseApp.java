/*
 * Registers four notification channels (alarm, background detection, alert sent and refresh) when
 * the process starts, on Android O and later, where channels exist. Earlier versions skip this.
 * Notifications are posted to a channel by its ID, so changing an ID here creates a separate
 * channel.
 */
package com.gartaza.smsalert;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

public class BaseApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		// NotificationChannel needs API 26.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			String channel1Id = "SeizarioAlarmNotification";
			CharSequence channel1Name = "Emergency Alert";
			String channel1Description = "Allows user to Cancel or Confirm sending alerts when emergency is detected. This is needed for Seizario to work well";

			// The alarm gets the highest importance, since it asks the user to cancel or confirm
			// sending.
			NotificationChannel alarmChannel = new NotificationChannel(channel1Id, channel1Name, NotificationManager.IMPORTANCE_MAX);
			alarmChannel.setDescription(channel1Description);
			alarmChannel.enableVibration(true);
			// The pattern alternates wait and vibrate durations in milliseconds: start at once,
			// vibrate 1000, pause 1000, vibrate 1000, pause 500, vibrate 500, pause 200, vibrate
			// 200.
			long[] vibrationPattern = {0, 1000, 1000, 1000, 500, 500, 200, 200};
			alarmChannel.setVibrationPattern(vibrationPattern);
			alarmChannel.enableLights(true);
			alarmChannel.setLightColor(Color.RED);

			String channel2Id = "SeizarioBackgroundNotification";
			CharSequence channel2Name = "Background Detection";
			String channel2Description = "Informs user that Detection is working even when the screen is off";

			// Low importance keeps the ongoing background-detection notice quiet.
			NotificationChannel backgroudChannel = new NotificationChannel(channel2Id, channel2Name, NotificationManager.IMPORTANCE_LOW);
			backgroudChannel.setDescription(channel2Description);

			String channel3Id = "SeizarioAlertSentNotification";
			CharSequence channel3Name = "Alert Sent";
			String channel3Description = "Informs user that an alert message was sent";

			NotificationChannel alertChannel = new NotificationChannel(channel3Id, channel3Name, NotificationManager.IMPORTANCE_DEFAULT);
			alertChannel.setDescription(channel3Description);

			String channel4Id = "SeizarioRefreshNotification";
			CharSequence channel4Name = "Refresh Services";
			String channel4Description = "Informs user to visit app and refresh services";

			NotificationChannel refreshChannel = new NotificationChannel(channel4Id, channel4Name, NotificationManager.IMPORTANCE_DEFAULT);
			refreshChannel.setDescription(channel4Description);

			// Creating a channel whose ID already exists does not reset its importance or other
			// user-set values, so later changes here may not reach existing installs.
			NotificationManager notificationManager = getSystemService(NotificationManager.class);
			notificationManager.createNotificationChannel(alarmChannel);
			notificationManager.createNotificationChannel(backgroudChannel);
			notificationManager.createNotificationChannel(alertChannel);
			notificationManager.createNotificationChannel(refreshChannel);
		}
	}
}
