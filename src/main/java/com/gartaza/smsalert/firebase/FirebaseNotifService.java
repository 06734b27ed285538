/*
 * Handles incoming push messages: it wakes the device if the screen is off, then acts on the
 * "type" entry of the data payload. Only a "normal" message does any work. It posts a notification
 * built from the "body" and "littleBody" entries that opens HomeActivity when tapped. It then
 * starts a background HandlerThread and posts a DelayedRepostRunnable to it. The checks on the
 * data and notification payloads build strings but change no state.
 */
package com.gartaza.smsalert.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.gartaza.smsalert.HelperActivity;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

import unnamed.DelayedRepostRunnable;
import unnamed.NotificationBuilder;
import unnamed.ServiceState;

public class FirebaseNotifService extends FirebaseMessagingService {
    public static boolean alertPending = false;
    public static boolean alertActive = false;

    public Context context;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The application context outlives this call and is kept in the field for the notification
        // code below.
        context = getApplicationContext();
        String from = remoteMessage.getFrom();
        String messageLog = "this is the remotemessage: " + remoteMessage.getData();


        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            String payloadLog = "yey Message data payload: " + remoteMessage.getData();


        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            String notificationBody = remoteMessage.getNotification().getBody();


        }


        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // Wake locks are taken only when the screen is off; with the screen already on, nothing is
        // acquired.
        if (!pm.isScreenOn()) {
            // SCREEN_BRIGHT with ACQUIRE_CAUSES_WAKEUP turns the screen on, and ON_AFTER_RELEASE
            // keeps it on for a short while after the lock is released.
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "myapp:wakelogtag");
            // The timeout releases the lock on its own after 25000 ms (25 s), so no release call
            // is needed here.
            wl.acquire(25000);
            // A partial lock keeps the CPU running for the same 25 s, even if the screen goes off
            // again.
            PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp:cpuLock");

            wl_cpu.acquire(25000);
        }
        // A message without a "type" entry, "check" and any unknown type post nothing.
        String typeAlert = (String) remoteMessage.getData().get("type");

        // Mapping a missing type to "" keeps the string switch from throwing NullPointerException
        // on null.
        switch (typeAlert != null ? typeAlert : "") {

            case "check":
                break;

            case "normal":
                String reminderTitle = (String) remoteMessage.getData().get("body");
                // The title comes from "body" and the text from "littleBody"; a missing entry
                // gives a null string.
                String completeReminder = (String) remoteMessage.getData().get("body");
                String reminderDetails = (String) remoteMessage.getData().get("littleBody");
                Intent redirectToReminder = new Intent(context, HomeActivity.class);
                // With FLAG_ONE_SHOT the PendingIntent can be sent only once, so tapping opens
                // HomeActivity a single time.
                PendingIntent notificIntent = PendingIntent.getActivity(context, 0, redirectToReminder, PendingIntent.FLAG_ONE_SHOT);
                Intent fullScreenIntent = new Intent(context, HelperActivity.class);
                fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
                        fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationBuilder notificationAdvertBuilderPending = new NotificationBuilder(context, "SeizarioAlertSentNotification");
                notificationAdvertBuilderPending.setContentTitle(completeReminder);
                notificationAdvertBuilderPending.setContentText(reminderDetails);
                notificationAdvertBuilderPending.notification.icon = R.drawable.logo_new_icon;
                notificationAdvertBuilderPending.contentIntent = notificIntent;
                notificationAdvertBuilderPending.priority = 0;
                notificationAdvertBuilderPending.setFlag(16, true);
                Notification notification = notificationAdvertBuilderPending.build();
                new ServiceState(context).notify(9, notification);

                // Each "normal" message starts a new HandlerThread, and its looper backs the
                // handler below, so the runnable runs off the main thread.
                HandlerThread thread = new HandlerThread("BkGnd");
                thread.start();

                Handler handlerB = new Handler(thread.getLooper());

                handlerB = new Handler(thread.getLooper());
                //Create the Runnable and post it
                handlerB.post(new DelayedRepostRunnable(this, handlerB));
                break;
        }
    }

}
