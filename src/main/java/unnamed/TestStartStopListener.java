package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;
import com.gartaza.smsalert.StopSeizureService;
import com.gartaza.smsalert.TestScreen;

// Button to start and stop test
public class TestStartStopListener implements View.OnClickListener{

    // Screen object
    public final TestScreen screen;


    public TestStartStopListener(TestScreen t) {screen = t;}

    public void onClick(View v){
        // Log click to Firebase Analytics
        Bundle bundle = new Bundle();
        screen.analytics.logEvent("shake_test_clicked", bundle);

        if(TestScreen.hasStarted){
            TestScreen.hasStarted = false;
        }

        if (!TestScreen.testRunning) {
            // Enable that test is running
            TestScreen.testRunning = true;

            // Change appearances of the start/stop button
            Button mBtn = (Button) screen.findViewById(R.id.test_startstop_button);
            GradientDrawable drawable = (GradientDrawable) mBtn.getBackground();
            mBtn.setTextColor(Color.WHITE);
            drawable.setColor(0xFFAF0000);
            drawable.setStroke(2, 0xFFFFFFFF);
            mBtn.setText(screen.getString(R.string.test_started_button_text));

            // Store values of all settings from Seizure preferences into class variables
            screen.prefs = screen.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
            screen.seizureSwitch = screen.prefs.getBoolean("SeizureSwitch", false);
            screen.seizureDuration = screen.prefs.getInt("SzrDuration", 10);
            screen.seizureIntensity = screen.prefs.getFloat("SzrIntensity", (float) 13.5);
            screen.fallSwitch = screen.prefs.getBoolean("FallSwitch", false);
            screen.alertWaitTime = screen.prefs.getInt("AlertWaitTime", 40);
            Float val = screen.seizureIntensity;
            String.valueOf(val);

            // Modify settings to run background service in testing mode
            TestScreen.testStopped = false;
            screen.prefs = screen.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
            screen.prefsEditor = screen.prefs.edit();
            screen.testSeizureSwitch = true;
            screen.testSeizureDuration = 5;
            screen.testSeizureIntensity = 11.75f;
            screen.testFallSwitch = false;
            screen.testAlertWaitTime = 15;
            screen.prefsEditor.putBoolean("SeizureSwitch", true);
            screen.prefsEditor.putInt("SzrDuration", screen.testSeizureDuration);
            screen.prefsEditor.putFloat("SzrIntensity", screen.testSeizureIntensity);
            screen.prefsEditor.putBoolean("FallSwitch", screen.testFallSwitch);
            screen.prefsEditor.putInt("AlertWaitTime", screen.testAlertWaitTime);
            screen.prefsEditor.commit();

            // Run background classification service
            if (!screen.seizureSwitch && !screen.fallSwitch) {
                // Start regular detection background service
                SeizureService.seizureServiceIsRunning = false;
                // Create intent to start the service
                Intent intent;
                // If new Android Oreo environment, launch as a foreground service
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(screen.appContext, SeizureService.class);
                    intent.putExtra("testMode", !TestScreen.testStopped);
                    screen.startForegroundService(intent);
                }
                // If old environment, use intent to perform background service
                else {
                    intent = new Intent(screen.appContext, SeizureServiceOld.class);
                    intent.putExtra("testMode", !TestScreen.testStopped);
                    screen.startService(intent);
                }
            } else {
                // Recognize that service already running, launch dialogue window to prompt user to close window
                SeizureService.seizureServiceIsRunning = true;
                Intent intent = new Intent(screen, StopSeizureService.class);
                screen.startActivityForResult(intent, 2489);
            }

            // Start tracking the progress, running timer to end test
            TextView countdown = (TextView) screen.findViewById(R.id.test_seekBar_count);
            SeekBar progress = (SeekBar) screen.findViewById(R.id.test_seekBar);
            int millisInFuture = screen.targetCount * 1000;
            int millisToTick = 1000;
            AppKillCountdownTimer countDownTimer = new AppKillCountdownTimer(screen, millisInFuture, millisToTick, countdown, progress);
            screen.countDownTimer = countDownTimer.start();

            TestScreen.hasStarted = false;
        } else {
            // If test is running and test stopped early, cancel test
            TestScreen.testRunning = false;
            screen.styleStartButton();
            screen.resetProgressView();

            // Cancel the countdown timer
            final CountDownTimer timer = screen.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

            // Restore settings
            screen.saveSettings();
        }
    }
}
