/*
 * Posts one notification through NotificationBuilder whenever it gets a broadcast; tapping the
 * notification opens MainActivity. It sets fields on the builder and on the builder's notification
 * object, then builds and posts under id 1, so a later broadcast replaces the earlier notification
 * instead of adding another.
 */
package com.gartaza.smsalert;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.NotificationBuilder;

public class AlarmNotificationReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationBuilder nb=new NotificationBuilder(context,null);

        Intent resultIntent = new Intent(context, MainActivity.class);

        // FLAG_ONE_SHOT lets this pending intent be sent only once.
        PendingIntent ca = PendingIntent.getActivity(context, 0, resultIntent,
                PendingIntent.FLAG_ONE_SHOT);
        nb.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        nb.setDefaults(Notification.DEFAULT_ALL);

        final long currentTimestamp = System.currentTimeMillis();
        Notification notification = nb.notification;
        // when and icon are written straight onto the builder's notification object before build
        // is called.
        notification.when = currentTimestamp;
        notification.icon = R.drawable.logo_new_icon;

        nb.setTicker("Refresh check");
        nb.contentIntent = ca;
        nb.setContentText("Check out your horoscope");
        nb.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        nb.subText = NotificationBuilder.limitLength("Info");

        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).
            notify(1, nb.build());
    }
}
