/*
 * Drives a test screen. onCreate counts launches in the "SeizurePrefsFile" preferences, builds the
 * instructions as HTML from four string resources, styles the start/stop button and hands its
 * clicks to TestStartStopListener. stopTest saves the settings fields and opens
 * StopSeizureService. When either switch is on, it waits for that activity's result under request
 * code 2489, and onActivityResult then starts the service again with a testMode extra. The static
 * flags testRunning, testStopped and hasStarted carry the test state between these methods. Back
 * always goes through cancelTest; Up does so only while a test is running.
 */
package com.gartaza.smsalert;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Timer;

import unnamed.AlarmCountDownTimer;
import unnamed.FinishTimerTask;
import unnamed.TestScreenRunnable;
import unnamed.TestStartStopListener;

public class TestScreen extends AppCompatActivity {
    /**
     * Denominator of the progress label, e.g. "0 / 15" after a reset.
     */
    public int targetCount = 15;
    public static boolean testStopped = true;
    public static boolean testRunning = false;
    public static boolean hasStarted = false;
    public boolean seizureSwitch;
    public boolean fallSwitch;
    public int seizureDuration;
    public int alertWaitTime;

    public Context appContext;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public CountDownTimer countDownTimer;
    public int waitCount;
    public int alertWaitTimeMax;
    public float seizureIntensity;
    public boolean recording;
    public float sensitivity;
    public static int testCreateCount = 0;
    public boolean alertEnabled;

    public FirebaseAnalytics analytics;
    public boolean testSeizureSwitch, testFallSwitch;
    public int testSeizureDuration, testAlertWaitTime;
    public float testSeizureIntensity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences("SeizurePrefsFile", 0);
        prefsEditor = prefs.edit();

        // The launch count is read, incremented and written back, so it keeps growing across
        // restarts; commit writes synchronously.
        testCreateCount = prefs.getInt("TestActivityCreateCount", 0);
        testCreateCount++;

        prefsEditor.putInt("TestActivityCreateCount", testCreateCount);
        prefsEditor.commit();

        this.setContentView(R.layout.test_mode);

        appContext = getApplicationContext();
        ActionBar actionBar = getSupportActionBar();
        analytics = FirebaseAnalytics.getInstance(this);

        // actionBar is used without a null check, so the activity's theme must supply an action
        // bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        hasStarted = false;

        String ti = getString(R.string.test_instructions);
        String ti2 = getString(R.string.test_instructions2);
        String ti3 = getString(R.string.test_instructions3);
        String ti4 = getString(R.string.test_instructions4);

        // The first instruction is underlined. The other three follow in small text, with ti4 set
        // off by a blank line.
        String textSpan = "<u>" + ti + "</u><br><br><small>" + ti2 + "<br>" + ti3 + "<br><br>" + ti4 + "</small>";
        TextView instructionView = (TextView) this.findViewById(R.id.test_instruction_view);

        instructionView.setText(Html.fromHtml(textSpan));

        styleStartButton();

        TextView startStopButton = (TextView) this.findViewById(R.id.test_startstop_button);
        startStopButton.setOnClickListener(new TestStartStopListener(this));

        resetProgressView();

    }

    /**
     * Puts the label and seek bar back to zero out of targetCount.
     */
    public void resetProgressView() {
        TextView progressText = (TextView) this.findViewById(R.id.test_seekBar_count);
        SeekBar progressBar = (SeekBar) this.findViewById(R.id.test_seekBar);
        progressText.setText("0 / " + targetCount);
        progressBar.setProgress(0);

    }

    /**
     * Writes the five settings fields under their preference keys; commit blocks until they are
     * stored.
     */
    public void saveSettings() {
        prefsEditor.putBoolean("SeizureSwitch", seizureSwitch);
        prefsEditor.putInt("SzrDuration", seizureDuration);
        prefsEditor.putFloat("SzrIntensity", seizureIntensity);
        prefsEditor.putBoolean("FallSwitch", fallSwitch);
        prefsEditor.putInt("AlertWaitTime", alertWaitTime);

        prefsEditor.commit();

    }

    /**
     * Stops the test and cancels any running countdown. It then schedules FinishTimerTask, wrapped
     * by AlarmCountDownTimer.runThenCancel with its Timer, to run once after 750 ms on that
     * Timer's background thread.
     */
    public void cancelTest() {
        stopTest();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        Timer finTimer = new Timer();
        finTimer.schedule(AlarmCountDownTimer.runThenCancel(new FinishTimerTask(this), finTimer), 750);

    }


    public void stopTest() {

        if (hasStarted == false) {
            // runOnUiThread runs the task immediately if already on the UI thread, and otherwise
            // queues it there.
            runOnUiThread(new TestScreenRunnable(this));
        }

        testRunning = false;
        testStopped = true;
        saveSettings();

        // The non-short-circuit | gives the same result as || here. Both branches set
        // isInitialized and open StopSeizureService, but only this one waits for a result. Only
        // this path therefore leads onActivityResult to restart the service.
        if (seizureSwitch | fallSwitch) {
            SeizureService.isInitialized = true;

            Intent serviceIntent = new Intent(TestScreen.this, StopSeizureService.class);
            this.startActivityForResult(serviceIntent, 2489);

        } else {
            SeizureService.isInitialized = true;
            Intent serviceIntent = new Intent(this, StopSeizureService.class);

            TestScreen.this.startActivity(serviceIntent);
        }

    }


    public void styleStartButton() {
        Button startTestButton = (Button) this.findViewById(R.id.test_startstop_button);

        // The background is cast to GradientDrawable, so the button's background must be a shape
        // drawable; the stroke width of 2 is in pixels.
        GradientDrawable buttonDrawable = (GradientDrawable) startTestButton.getBackground();
        startTestButton.setTextColor(0xFFAF0000);
        buttonDrawable.setColor(Color.WHITE);
        buttonDrawable.setStroke(2, 0xFFAF0000);
        startTestButton.setText(getString(R.string.start_test_button_text));


    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            // Reached once StopSeizureService finishes for the request made in stopTest;
            // isInitialized is cleared before the version-specific service is started again.
            case 2489:

                SeizureService.isInitialized = false;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    Intent serviceIntent = new Intent(appContext, SeizureService.class);

                    // testMode is the inverse of testStopped at the moment the result arrives.
                    serviceIntent.putExtra("testMode", !(testStopped));

                    // A service started this way must call startForeground soon after starting, or
                    // the system stops the app.
                    startForegroundService(serviceIntent);
                } else {
                    Intent serviceIntent = new Intent(appContext, SeizureServiceOld.class);

                    serviceIntent.putExtra("testMode", !(testStopped));
                    startService(serviceIntent);
                }
                break;

        }

    }


    @Override
    public void onBackPressed() {

        cancelTest();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                // Up finishes directly when no test is running; otherwise it goes through
                // cancelTest, like Back.
                if (testStopped) {
                    finish();

                } else {

                    cancelTest();
                }

                // app icon in action bar clicked; go home

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


}
