/*
 * Handles a medicine reminder broadcast. It reads the name, dose, start time, day gap and request
 * ID from the intent extras. It schedules the next broadcast to this same receiver through
 * AlarmManager.setAlarmClock, then posts a notification with "Medicine Taken" and "Not Taken"
 * actions. The request ID keys the rescheduling PendingIntent and both action PendingIntents, and
 * the notification is posted under requestID + 2. After posting, a MedicineNotificationTask gets
 * the receiver, two handlers on one new background thread, and the notification manager.
 */
package com.gartaza.smsalert;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.Calendar;

import unnamed.MedicineNotificationTask;

public class ShowMedicine extends BroadcastReceiver {
    public int requestId;
    public String takeMessage;
    public int alarmCounter = 0;
    public SharedPreferences prefs;
    public static boolean medicineTaken = false;
    public static boolean medicineNotTaken = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        prefs.edit();
        // getExtras is used without a null check, so the broadcast must carry extras; absent keys
        // read as null for the strings and 0 for the ints.
        final Bundle b = intent.getExtras();

        String medicineDose = b.getString("medicineDose");
        String medicineName = b.getString("medicineName");
        int hour = b.getInt("startHour");
        int min = b.getInt("startMinute");
        int daysToWait = b.getInt("daysToWait", 0);
        int requestID = b.getInt("requestID");
        requestId = requestID;

        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The rescheduling intent copies back every extra this method reads, so the next broadcast
        // can repeat the same scheduling and notification.
        Intent i = new Intent(context, ShowMedicine.class);
        i.putExtra("medicineName", medicineName);
        i.putExtra("medicineDose", medicineDose);
        i.putExtra("startHour", hour);
        i.putExtra("startMinute", min);
        i.putExtra("requestID", requestID);
        i.putExtra("daysToWait", daysToWait);
        //create a pending intent that delays the intent until the specified calendar time

        PendingIntent pi = PendingIntent.getBroadcast(context, requestID, i, 0);

        //set alarm manager with entered timer by converting into milliseconds
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());

        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, min);

        requestId = requestID;

        cal.setTimeInMillis(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();

        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);

        prefs.getInt("currentDay", 0);
        // Adds daysToWait to today's day of the year, e.g. day 100 with daysToWait 2 gives day
        // 102; Calendar is lenient by default, so a sum past the year's end rolls into the next
        // year.
        cal.set(Calendar.DAY_OF_YEAR, currentDay + daysToWait);

        // pi is both the alarm's operation and its show intent; since pi is keyed by requestID,
        // scheduling again with the same ID replaces that medicine's earlier alarm rather than
        // adding a second one.
        alarm.setAlarmClock(new AlarmManager.AlarmClockInfo(cal.getTimeInMillis(), pi), pi);

        alarmCounter++;

        alarmCounter = 0;
        // The intent to launch when the user clicks the notification.
        final Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 is shared by every medicine's notification, and FLAG_ONE_SHOT lets this
        // tap intent be sent only once.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_ONE_SHOT);
        Intent notTakenIntent = new Intent(context, MedicineNotTaken.class);
        Intent takenIntent = new Intent(context, MedicineTaken.class);
        takenIntent.putExtra("name", medicineName);
        takenIntent.putExtra("dose", medicineDose);

        notTakenIntent.putExtra("name", medicineName);
        notTakenIntent.putExtra("dose", medicineDose);

        // For example, dose "2 pills" and name "Aspirin" give "Take 2 pills of Aspirin", used as
        // both title and text.
        takeMessage = "Take " + medicineDose + " of " + medicineName;

        // Both action intents use the medicine's requestID with FLAG_UPDATE_CURRENT. They stay apart
        // from each other because they target different classes, and each medicine keeps its own
        // extras.
        PendingIntent notTakenPendingIntent =
                PendingIntent.getBroadcast(context, requestID, notTakenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent takenPendingIntent =
                PendingIntent.getBroadcast(context, requestID, takenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent emergencyScreenIntent = new Intent(context, HelperActivity.class);
        emergencyScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent.getActivity(context, 0, emergencyScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // On Android O and later, the channel "SeizarioAlertSentNotification" must already exist
        // or the notification is not shown.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "SeizarioAlertSentNotification");
        nb.setContentTitle(takeMessage);
        nb.setContentText(takeMessage);
        nb.addAction(R.drawable.ic_action_accept, "Medicine Taken",
                takenPendingIntent);
        nb.addAction(R.drawable.ic_action_discard, "Not Taken",
                notTakenPendingIntent);

        nb.setSmallIcon(R.drawable.logo_new_icon);
        nb.setContentIntent(contentIntent);
        // 0 is the default notification priority.
        nb.setPriority(0);
        nb.setAutoCancel(true);

        Notification n = nb.build();

        final NotificationManagerCompat state = NotificationManagerCompat.from(context);

        // Using requestID + 2 as the ID means a later reminder for the same medicine replaces this
        // notification instead of stacking.
        state.notify(requestId + 2, n);

        // A new HandlerThread is started on each broadcast; both handlers share its looper, so
        // whatever is posted to either runs in order on that one thread.
        HandlerThread thread = new HandlerThread("BkGnd");
        thread.start();
        Handler backGroundThandler = new Handler(thread.getLooper());
        Handler handler = new Handler(thread.getLooper());

        handler.post(new MedicineNotificationTask(this, handler, backGroundThandler, state));

    }


}
