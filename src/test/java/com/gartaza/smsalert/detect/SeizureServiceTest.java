/*
 * Feeds SeizureService synthetic accelerometer and proximity events, then checks when seizure,
 * phone-fall and person-fall detection raise the alert notification, and what cancel, confirm and
 * test mode do with it. setUp resets the static detection flags and writes the preferences.
 * start() sets the switches and builds the service. feed() delivers samples on a simulated clock
 * and then idles the main looper, so work the service posted runs. Durations come only from sample
 * timestamps derived from nowMs, so sample count times gap sets each duration. Alerts are read
 * back by notification id: 3 for a real alert and 4 in test mode.
 */
package com.gartaza.smsalert.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.gartaza.smsalert.CancelAlarm;
import com.gartaza.smsalert.ConfirmAlarm;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.SMS;
import com.gartaza.smsalert.SeizureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SeizureServiceTest {
    Application app;
    SharedPreferences prefs;
    Sensor accelerometer;
    SeizureService service;
    /**
     * Simulated clock in milliseconds. It only grows during a test, so timestamps keep rising even
     * across a second start().
     */
    long nowMs = 1000;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PlayServicesCache.clear();
        prefs = app.getSharedPreferences("SeizurePrefsFile", 0);
        // Location and voice are off, the window is 5 s and the intensity 12.5. Tests needing
        // other values overwrite them before calling start().
        prefs.edit().putBoolean("getLocation", false).putBoolean("useVoiceAlert", false)
                .putInt("SzrDuration", 5).putFloat("SzrIntensity", 12.5f).commit();
        HomeActivity.subscribed = true; // the paid state, set by the test alone
        HomeActivity.instance = null; // no home screen open (other tests leave one in the static)
        // These flags are static and survive between tests in one JVM, so they are cleared here
        // before each test.
        SeizureService.alertActive = false;
        SeizureService.seizureDetected = false;
        SeizureService.fallDetected = false;
        SeizureService.phoneFallDetected = false;
        SeizureService.personFallDetected = false;
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Registering the sensor with the shadow SensorManager gives the service an accelerometer
        // to find when it starts.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
    }

    void start(boolean seizure, boolean fall, boolean testMode) {
        prefs.edit().putBoolean("SeizureSwitch", seizure).putBoolean("FallSwitch", fall).commit();
        // Set before the service is built, as in DetectionJobsTest, then startCommand(0, 1) runs
        // onStartCommand once.
        SeizureService.isInitialized = true;
        service = Robolectric.buildService(SeizureService.class, new Intent().putExtra("testMode", testMode))
                .create().startCommand(0, 1).get();
        // With gap 0 this sample carries the current nowMs, giving later samples a starting time
        // to measure from.
        feed(1, 0, 9.8f); // seeds the first timestamp
    }

    /** Feeds count accelerometer samples, gapMs apart, of (0, y, z). */
    void feed(int count, int gapMs, float y, float z) {
        for (int i = 0; i < count; i++) {
            // The clock advances before each event, so the first sample of a call lands gapMs
            // after the previous call's last one. SensorEvent timestamps are in nanoseconds, hence
            // the multiply by 1,000,000.
            nowMs += gapMs;
            service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setTimestamp(nowMs * 1000000L).setValues(new float[]{0f, y, z}).build());
        }
        // idle() runs only tasks already due. Delayed checks need idleFor, as the tests below use.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void feed(int count, int gapMs, float z) {
        feed(count, gapMs, 0f, z);
    }

    Notification alert(int id) {
        // Looks up an untagged notification by id. The result is null when none was posted or it
        // was cancelled.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, id);
    }

    @Test
    public void seizureWindowPostsAlertNotification() {
        start(true, false, false);
        feed(110, 50, 14.0f); // 5.5 s of strong shaking closes the 5 s window
        assertTrue(SeizureService.seizureDetected);
        assertEquals("Emergency Detected!", alert(3).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void higherIntensityWaitsForTheDelayedCheckWhichMovementHoldsBack() {
        // 13.5 is above the 14.0 shaking's expected immediate trigger. The alert then rests on a
        // delayed check instead.
        prefs.edit().putFloat("SzrIntensity", 13.5f).commit();
        SeizureService.pendingSampleLog = 0;
        start(true, false, false);
        feed(110, 50, 14.0f);
        assertNull(alert(3));
        SeizureService.pendingSampleLog = 80; // activity recognition saw walking
        // Ten seconds lets the delayed check run. With movement logged at 80, it must raise no
        // alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(alert(3));
        feed(110, 50, 14.0f); // next window: the check is posted again and logs are reset
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // On the second window the log is reset, so the re-posted check finds no movement and
        // alerts.
        assertNotNull(alert(3));
    }

    @Test
    public void windowAverageMustExceedIntensity() {
        start(true, false, false);
        // Each sample is (0, 0, z), so its size is z. Values of 12.4 and 12.6 bracket the 12.5
        // intensity from setUp.
        feed(110, 50, 12.4f);
        assertFalse(SeizureService.seizureDetected);
        assertNull(alert(3));
        feed(110, 50, 12.6f);
        assertTrue(SeizureService.seizureDetected);
        assertNotNull(alert(3));
    }

    @Test
    public void calmSamplesAndSwitchOffRaiseNothing() {
        start(true, false, false);
        // 220 samples at 50 ms is 11 s, which is two full 5 s windows at rest.
        feed(220, 50, 9.8f);
        assertNull(alert(3));
        // A second start() rewrites both switches off and builds a new service, while nowMs
        // carries on.
        start(false, false, false);
        feed(220, 50, 14.0f);
        assertNull(alert(3));
    }

    @Test
    public void withoutSubscriptionDetectionIsSwitchedOff() {
        // With both the subscription and early access off, the service is expected to write
        // SeizureSwitch false itself.
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        start(true, true, false);
        feed(110, 50, 14.0f);
        assertNull(alert(3));
        assertFalse(prefs.getBoolean("SeizureSwitch", true));
    }

    @Test
    public void freeFallLongerThanImpactWindowIsPhoneFall() {
        // Worked timing: 12 low samples 20 ms apart span 220 ms from first to last, while 13 span
        // 240 ms. The phone-fall limit therefore lies between the two.
        start(false, true, false);
        feed(12, 20, 2.9f); // 220 ms low: not yet
        assertFalse(SeizureService.phoneFallDetected);
        feed(1, 20, 9.8f);
        feed(13, 20, 3.1f); // at the still threshold it counts as movement
        assertFalse(SeizureService.phoneFallDetected);
        feed(13, 20, 2.9f); // 240 ms low
        assertTrue(SeizureService.phoneFallDetected);
        assertEquals("Emergency Detected!", alert(3).extras.getString(Notification.EXTRA_TITLE));
    }

    /** Starts fall detection with the phone covered and feeds upright samples for leadInMs. */
    void coveredUpright(int gapMs, int leadInMs) {
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // A reading of 0 below the 5 maximum range is what the test treats as covered.
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(proximity);
        start(false, true, false);
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(proximity)
                .setTimestamp(nowMs * 1000000L).setValues(new float[]{0f}).build()); // covered
        feed(leadInMs / gapMs, gapMs, 9.8f, 0f); // upright in a pocket, past the cooldowns
    }

    /** A turn to flat while falling, the bump, then lying still. */
    void fall(int gapMs) {
        // Upright samples (0, 9.8, 0) turning to flat (0, 0, 9.8) give the tilt, and the single 30
        // sample is the bump.
        feed(3, gapMs, 0f, 9.8f);
        feed(1, gapMs, 0f, 30f);
        feed(1100 / gapMs, gapMs, 0f, 9.8f); // 1.1 s: tilt confirmed, quiet not yet measured
    }

    @Test
    public void bumpTiltAndTenQuietSecondsWhileCoveredIsPersonFall() {
        // 5920 / 37 gives 160 upright samples, 5.92 s of lead-in.
        coveredUpright(37, 5920);
        fall(37);
        assertFalse(SeizureService.personFallDetected);
        // 300 × 37 ms is 11.1 s, enough to cover ten one-second windows.
        feed(300, 37, 0f, 9.8f); // ten quiet one-second windows
        assertTrue(SeizureService.personFallDetected);
        assertEquals("Emergency Detected!", alert(3).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void personFallIsSeenAfterTheLookBackIsRecomputedAtTwentyMs() {
        coveredUpright(20, 30000); // window closings set the look-back from the 20 ms rate
        fall(20);
        // 550 × 20 ms is 11 s of lying still after the fall.
        feed(550, 20, 0f, 9.8f);
        assertTrue(SeizureService.personFallDetected);
    }

    @Test
    public void cancelFromTheNotificationRemovesTheAlert() {
        start(true, false, false);
        feed(110, 50, 14.0f);
        // The receiver is called directly, as the notification's cancel action would trigger it.
        new CancelAlarm().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(alert(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(SeizureService.alertActive);
        // No SMS or other service may be started after a cancel.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void confirmFromTheNotificationSendsTheAlert() {
        // A stored contact number gives the confirm path someone to send to.
        prefs.edit().putString("Phone0", "5551234").commit();
        start(true, false, false);
        feed(110, 50, 14.0f);
        new ConfirmAlarm().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Sending Alert!", alert(3).extras.getString(Notification.EXTRA_TITLE));
        Intent sms = shadowOf(app).getNextStartedService();
        assertEquals(SMS.class.getName(), sms.getComponent().getClassName());
        // The message text names the detected event, here a seizure.
        assertEquals("Alert: Seizure, ", sms.getStringExtra("SMS"));
    }

    @Test
    public void testModeAlertTimesOutWithoutSending() {
        // A 15 s wait: at its end the test notification switches to the ended text, and 6 s later
        // it is gone.
        prefs.edit().putInt("AlertWaitTime", 15).commit();
        start(true, false, true);
        feed(110, 50, 14.0f);
        assertEquals("Test Emergency!", alert(4).extras.getString(Notification.EXTRA_TITLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("Seizario Test Ended", alert(4).extras.getString(Notification.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(alert(4));
        assertFalse(SeizureService.alertActive);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
