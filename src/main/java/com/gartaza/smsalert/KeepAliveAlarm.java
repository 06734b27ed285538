/*
 * Broadcast receiver that reads the seizure and fall switches on every broadcast. With both off,
 * it clears the alarm state. Otherwise it checks whether the app process is in the foreground,
 * passes that result to HelperActivity.finishSelfOnly, and toggles SeizureService.isInitialized.
 * If the flag was true, it is cleared and HelperActivity is launched; if it was false, it is set
 * and KeepAliveTask is scheduled to run once after 500 ms on a Timer.
 */
package com.gartaza.smsalert;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Timer;

import unnamed.AlarmCountDownTimer;
import unnamed.KeepAliveTask;

public class KeepAliveAlarm extends BroadcastReceiver {
    /**
     * Static flag cleared by cancelAlarm.
     */
    public static boolean alarmActive;

    public SharedPreferences prefs;
    public Context context;
    public PendingIntent alarmIntent;
    public AlarmManager alarmManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        prefs = context.getSharedPreferences("SeizurePrefsFile", 0);
        this.context = context;

        boolean seizureActive = prefs.getBoolean("SeizureSwitch", false);
        boolean fallActive = prefs.getBoolean("FallSwitch", false);

        if (seizureActive == false && fallActive == false) {

            cancelAlarm();
        } else {
            // The app counts as in the foreground only if a running process has this package's
            // name and foreground importance. A null process list leaves it false.
            boolean appOnForeground = false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                final String packageName = context.getPackageName();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    final String processName = appProcess.processName;
                    String processDescription = "keep appProcess=" + appProcess;
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processName.equals(packageName)) {
                        appOnForeground = true;
                        break;
                    }
                }
            }
            HelperActivity.finishSelfOnly = appOnForeground;
            if (SeizureService.isInitialized) {
                SeizureService.isInitialized = false;
                Intent newIntent = new Intent(this.context, HelperActivity.class);
                // Starting an activity from a receiver's context needs a new task.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(newIntent);
            } else {
                SeizureService.isInitialized = true;
                // schedule a delayed follow-up task
                Timer timer = new Timer();
                // Timer.schedule with a delay runs the task once, after 500 ms, on the Timer's own
                // background thread.
                timer.schedule(AlarmCountDownTimer.runThenCancel(new KeepAliveTask(this), timer), 500);
            }

        }
    }

    /**
     * The alarmActive flag is always cleared, but the AlarmManager cancel is skipped while
     * alarmManager is null.
     */
    public void cancelAlarm() {
        /* Cancels current keep alive alarm */
        alarmActive = false;
        if (null != alarmManager) {
            alarmManager.cancel(alarmIntent);
        }
    }
}
