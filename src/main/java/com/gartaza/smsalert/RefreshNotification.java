package com.gartaza.smsalert;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;

import unnamed.NotificationBuilder;
import unnamed.ServiceState;

/**
 * Receiver that posts the daily notification at most once per day of year, then schedules itself
 * again for 8:30 the next day.
 */
public class RefreshNotification extends BroadcastReceiver {
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public FirebaseAnalytics mFirebaseAnalytics;

    public int savedDay;
    public boolean shownToday = false;

//  Show a daily notification that opens the app, and schedule the next one for 8:30am
//  the following day

    @Override
    public void onReceive(Context context, Intent intent) {

        //  Open the shared preferences file
        prefs = context.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();


        //  Obtain the context of the app, and the current time and date
        final Context appContext = context.getApplicationContext();
        Calendar calendar = Calendar.getInstance();


//  Get the current date

        calendar = Calendar.getInstance();
        int intHour = calendar.get(Calendar.HOUR_OF_DAY);
        int intMinute = calendar.get(Calendar.MINUTE);
        int intDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        calendar = Calendar.getInstance();

        //  Determine what the current day value is

        savedDay = prefs.getInt("currentDay", 0);
        // Only the day of year is compared, so the same day number in a later year also counts as
        // shown. The default 0 never matches, because day of year starts at 1.
        if (intDayOfYear == savedDay){

            //  Already shown today
            shownToday = true;
        }
        else{
            //  Haven't shown it today yet.  Show it.
            shownToday = false;
        }


//  We only want to show this notification if it hasn't previously been shown today
        if (!shownToday) {

            //  Get the Firebase Analytics instance
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(appContext);

            final Context activityContext = appContext.getApplicationContext();
            String strActivity = "this is the context " + activityContext;

//  For Firebase Analytics
            Bundle params = new Bundle();

//  Log the event for Firebase Analytics
            mFirebaseAnalytics.logEvent("daily_Notification_Shown", params);


            Intent newintent = new Intent(activityContext, RefreshActivity.class);
            // Request code 9 with FLAG_ONE_SHOT means the tap intent works only once.
            PendingIntent refreshIntent = PendingIntent.getActivity(activityContext, 9, newintent, PendingIntent.FLAG_ONE_SHOT);

            NotificationBuilder mBuilder = new NotificationBuilder(activityContext, "SeizarioRefreshNotification");
            mBuilder.setContentTitle("Have A Great Day! Seizario is here to help.");
            mBuilder.setContentText("Click here to go to Seizario");
            mBuilder.notification.icon = R.drawable.logo_new_icon;
            mBuilder.contentIntent = refreshIntent;
            mBuilder.priority = Notification.PRIORITY_DEFAULT;
            mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);


            ServiceState serviceState = new ServiceState(activityContext);

            // Id 9 replaces any earlier daily notification that is still showing.
            serviceState.notify(9, mBuilder.build());


//  Schedule the next notification for 8:30am the following day


            final Context fgappContext = activityContext.getApplicationContext();


            final Intent fgintent = new Intent(fgappContext, RefreshNotification.class);

            // The same component, request code 0 and no flags give back the same PendingIntent
            // every day, so the alarm set below replaces the previous one instead of adding
            // another.
            final PendingIntent fgpendingIntent = PendingIntent.getBroadcast(fgappContext, 0,
                    fgintent, 0);

            AlarmManager alarmFgManager = (AlarmManager) fgappContext.getSystemService(Context.ALARM_SERVICE);

            calendar = Calendar.getInstance();

            calendar.setTimeInMillis(System.currentTimeMillis());

            intDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

            //  Save this date to the shared preferences file so that we don't repeat the next day

            prefsEditor.putInt("currentDay", intDayOfYear);
            // The day is written synchronously before the alarm is set, so a second broadcast on
            // the same day takes the shown-today path.
            prefsEditor.commit();

            //  See if we can retrieve the date from memory

            savedDay = prefs.getInt("currentDay", 0);

            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 30);

            // The lenient calendar rolls over the end of the year: day 365 plus one becomes
            // January 1. Seconds and milliseconds keep their current values.
            calendar.set(Calendar.DAY_OF_YEAR, intDayOfYear + 1);

            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(), fgpendingIntent);
            // An alarm clock fires at its exact time, even when the device is idle.
            alarmFgManager.setAlarmClock(alarmClockInfo, fgpendingIntent);

        }
    }
}
