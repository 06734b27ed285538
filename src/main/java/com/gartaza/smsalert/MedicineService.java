/*
 * Foreground service that schedules the next alarm for one medicine reminder on each start.
 * onCreate loads the preferences and creates a ScreenStateReceiver2. onStartCommand posts the
 * persistent notice and marks the reminder active, both in a static flag and in preferences. It
 * then reads the reminder from the intent extras and, for a non-zero interval, sets an alarm clock
 * whose broadcast goes to ShowMedicine. A first run takes the start time today or tomorrow. A
 * later run cancels the old alarm and picks the next day for an interval of 1, 2 or 7 days.
 * showNotification uses the static appContext, which onStartCommand sets.
 */
package com.gartaza.smsalert;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import unnamed.ScreenStateReceiver2;

public class MedicineService extends Service {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public BroadcastReceiver receiver;

    public Intent startIntent;
    /**
     * Set in onStartCommand; showNotification reads it, so that method needs at least one start
     * beforehand or its context is null.
     */
    public static Context appContext;
    public static boolean initialStart = true;
    public int startMinute;
    public int startHour;
    public String medicineName;
    public String medicineDose;
    /**
     * Reference day number for the alternate-day and weekly schedules, compared with days counted
     * since the epoch.
     */
    public int daySet;
    public int interval;
    public int requestId;
    public boolean isRepeating;
    public static boolean reminderActive;

    public void showNotification() {
        Context context = null;
        // Only posts on API 26 and above; on older versions the method does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            context = MedicineService.appContext;
            Intent notificationIntent = new Intent(context, HomeActivity.class);
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, 0, notificationIntent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "SeizarioBackgroundNotification");
            builder.setContentTitle("Seizario Medicine Reminders are ON");
            builder.setContentText("Click for more info!");
            builder.setSmallIcon(R.drawable.logo_new_icon);
            builder.setContentIntent(pendingIntent);

            Notification notification = builder.build();


            NotificationManagerCompat nm = NotificationManagerCompat.from(context);
            // Uses id 1, the same id passed to startForeground, so it replaces the service's own
            // notification instead of adding a second one.
            nm.notify(1, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        prefs = MedicineService.this.getSharedPreferences("SeizurePrefsFile", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        FirebaseAnalytics.getInstance(MedicineService.this);

        receiver = new ScreenStateReceiver2(this);
        super.onCreate();

        initialStart = false;

        int startMinute = prefs.getInt("medicineStartMinute", 0);
        int startHour = prefs.getInt("medicineStartHour", 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        final Handler handler = new Handler();
        appContext = getApplicationContext();


        // Either detection switch changes the notification title to say that detection is on.
        boolean fall = prefs.getBoolean("FallSwitch", false);
        boolean seizure = prefs.getBoolean("SeizureSwitch", false);

        String notifText = "SMS Alert Medicine Reminders are ON";
        if (fall || seizure)
            notifText = "SMS Alert Detection is ON";

        reminderActive = true;
        prefsEditor.putBoolean("MedicineServiceIsRunning", true);
        prefsEditor.commit();
        Intent notificationIntent = new Intent(MedicineService.this, HomeActivity.class);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(MedicineService.this, 0, notificationIntent, 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MedicineService.this, "SeizarioBackgroundNotification");
        builder.setContentTitle(notifText);
        builder.setContentText("Click for more info!");
        builder.setSmallIcon(R.drawable.logo_new_icon);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        //change this to modify notification the user sees in the status bar
        startForeground(1, notification);		//posts persistant notification to the user

        String name;
        String dose;

        startIntent = intent;
        // Assumes the intent has extras; START_REDELIVER_INTENT makes a restart deliver the same
        // intent, so the extras are present then too.
        Bundle data = this.startIntent.getExtras();
        requestId = data.getInt("requestID");
        startHour = data.getInt("startHour");
        startMinute = data.getInt("startMinute");
        medicineName = data.getString("name");
        medicineDose = data.getString("dose");
        daySet = data.getInt("dayset");
        interval = data.getInt("interval");
        // true for a newly set reminder and selects the first-run branch below.
        boolean firstRun = data.getBoolean("first");
        int daysToWait = interval;
        name = medicineName;
        dose = medicineDose;
        int requestID = requestId;

        // An interval of 0 schedules no alarm, but the service stays in the foreground.
        if (daysToWait != 0) {
            final MedicineTimer medicineAlarm = new MedicineTimer();
            Context context = getApplicationContext();
            medicineAlarm.firstRun = firstRun;
            Context alarmContext = context.getApplicationContext();
            Intent showMedicineIntent = new Intent(alarmContext, ShowMedicine.class);
            showMedicineIntent.putExtra("medicineName", name);
            showMedicineIntent.putExtra("medicineDose", dose);
            showMedicineIntent.putExtra("daysToWait", daysToWait);
            showMedicineIntent.putExtra("requestID", requestID);
            // The request id keeps each reminder's pending intent distinct;
            // MedicineTimer.cancelAlarm rebuilds it with the same id and target, which is what
            // AlarmManager matches on, while extras are ignored.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(alarmContext, requestID, showMedicineIntent, 0);
            String result = "this is the added pending intent" + alarmIntent;
            AlarmManager am = (AlarmManager) alarmContext.getSystemService(Context.ALARM_SERVICE);
            Calendar calAlarm = Calendar.getInstance();
            // calAlarm starts at the current instant; the branches below overwrite the hour,
            // minute and day, while milliseconds stay as they are now.
            calAlarm.setTimeInMillis(System.currentTimeMillis());

            Calendar cal = Calendar.getInstance();
            cal.get(Calendar.HOUR_OF_DAY);
            cal.get(Calendar.MINUTE);
            int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);

            AlarmManager.AlarmClockInfo alarmInfo;
            if (medicineAlarm.firstRun) {
                medicineAlarm.firstRun = false;
                Calendar now = Calendar.getInstance();
                // the first alarm moves to tomorrow when today's time has already passed
                int alarmDay = startHour < now.get(Calendar.HOUR_OF_DAY)
                        || startHour == now.get(Calendar.HOUR_OF_DAY) && startMinute < now.get(Calendar.MINUTE)
                        ? dayOfYear + 1 : dayOfYear;
                now.get(Calendar.DAY_OF_YEAR);

                // Example: a start time of 08:30 seen at 09:00 gives tomorrow at 08:30:01; seen at
                // 07:00 it gives today at 08:30:01.
                calAlarm.set(Calendar.HOUR_OF_DAY, startHour);
                calAlarm.set(Calendar.MINUTE, startMinute);
                // Calendar is lenient by default, so a day past the last day of the year rolls
                // into the next year.
                calAlarm.set(Calendar.DAY_OF_YEAR, alarmDay);
                calAlarm.set(Calendar.SECOND, 1);
                alarmInfo = new AlarmManager.AlarmClockInfo(calAlarm.getTimeInMillis(), alarmIntent);
            } else {
                // The earlier alarm for this request id is cancelled before the replacement is
                // set.
                medicineAlarm.cancelAlarm(alarmContext, requestID);
                switch (daysToWait) {
                    case 1: {
                        Calendar now = Calendar.getInstance();

                        // Unlike the first run, an equal minute counts as passed here, so a run
                        // during the alarm minute moves the alarm to the next day.
                        if ((startHour < now.get(Calendar.HOUR_OF_DAY)) || (startHour == now.get(Calendar.HOUR_OF_DAY) && startMinute <= now.get(Calendar.MINUTE))) {
                            dayOfYear++;
                        }

                        calAlarm.set(Calendar.HOUR_OF_DAY, startHour);
                        calAlarm.set(Calendar.MINUTE, startMinute);
                        calAlarm.set(Calendar.SECOND, 1);
                        calAlarm.set(Calendar.DAY_OF_YEAR, dayOfYear);
                        break;
                    }
                    case 2: {
                        Calendar date = Calendar.getInstance();
                        Calendar now = Calendar.getInstance();
                        // set with year, month and date leaves the hour, minute and second at
                        // their current values, so date holds about the current instant.
                        date.set(now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DATE));

                        // alternate days are matched by the parity of the day number
                        if ((int) (date.getTimeInMillis() / 86400000L % 2L) == daySet % 2) {
                            // The day number is milliseconds since the epoch divided by
                            // 86,400,000, counted in UTC. When its parity matches daySet, today is
                            // a dose day: the alarm stays today unless the time has passed, in
                            // which case it moves two days ahead. Otherwise it is tomorrow.
                            // Example: day 101 with daySet 3 is a match, since both are odd.
                            Calendar current = Calendar.getInstance();

                            if (startHour < current.get(Calendar.HOUR_OF_DAY)) {
                                dayOfYear += 2;
                            } else if (startHour == current.get(Calendar.HOUR_OF_DAY) && startMinute < current.get(Calendar.MINUTE)) {
                                // Here an equal minute still counts as not passed, so a run during
                                // the alarm minute keeps the alarm today.
                                dayOfYear += 2;
                            }

                            calAlarm.set(Calendar.HOUR_OF_DAY, startHour);
                            calAlarm.set(Calendar.MINUTE, startMinute);
                        } else {
                            calAlarm.set(Calendar.HOUR_OF_DAY, startHour);
                            calAlarm.set(Calendar.MINUTE, startMinute);

                            dayOfYear++;
                        }
                        calAlarm.set(Calendar.DAY_OF_YEAR, dayOfYear);
                        break;
                    }
                    case 7: {
                        Calendar date = Calendar.getInstance();
                        Calendar now = Calendar.getInstance();
                        date.set(now.get(Calendar.YEAR),
                                now.get(Calendar.MONTH),
                                now.get(Calendar.DATE));

                        // Example: day number 100 and daySet 96 give 7 - 4 = 3, so three days
                        // ahead. A dose day gives 7, a week later whatever the hour. If daySet is
                        // above the day number, Java's % is negative and the result can reach 13.
                        int remainder = 7 - ((int) (date.getTimeInMillis() / 86400000L) - daySet) % 7;
                        calAlarm.set(Calendar.HOUR_OF_DAY, startHour);
                        calAlarm.set(Calendar.MINUTE, startMinute);
                        // This case leaves seconds unset, so they keep the value from the current
                        // time.
                        calAlarm.set(Calendar.DAY_OF_YEAR, remainder + dayOfYear);
                        break;
                    }
                }
                // Any interval other than 1, 2 or 7 leaves calAlarm at the current time, so the
                // alarm is due at once.
                alarmInfo = new AlarmManager.AlarmClockInfo(calAlarm.getTimeInMillis(), alarmIntent);
            }
            // setAlarmClock fires at the exact time even in idle mode, and alarmInfo lets the
            // system show the upcoming alarm to the user.
            am.setAlarmClock(alarmInfo, alarmIntent);
        }


        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch swallows that and any other exception.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (Exception e) {
            }
        }
    }
}
