/*
 * Tests the background jobs around detection inside a Robolectric application: stopping the
 * service, the keep-alive alarm, the boot-time refresh notice, the sensitivity screen, and
 * activity recognition feeding the service. Each test drives one component directly. It then
 * checks what that component started or stopped through the application shadow, or what it wrote
 * to the shared "SeizurePrefsFile" preferences that all these components read. Static fields on
 * SeizureService, KeepAliveAlarm and HomeActivity carry state between components, so tests set
 * them before acting and read them afterwards.
 */
package com.gartaza.smsalert.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.SeekBar;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.HelperActivity;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.KeepAliveAlarm;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.RebootNotif;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.StopSeizureService;
import com.gartaza.smsalert.activityrecognition.ActivityRecognitionIntentService;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DetectionJobsTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        // Runs first so that nothing in this test reaches Play services through caches left by an
        // earlier test's application.
        PlayServicesCache.clear();
        app = RuntimeEnvironment.getApplication();
        // Mode 0 is private. The file name must be the one the components read, or switches
        // written here would go unseen.
        prefs = app.getSharedPreferences("SeizurePrefsFile", 0);
    }

    @Test
    public void stopSeizureServiceStopsTheRunningService() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, SeizureService.class);
        // The shadow ActivityManager now lists exactly one running service, SeizureService, which
        // is the state StopSeizureService is expected to act on.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(info));
        Robolectric.buildActivity(StopSeizureService.class).setup();
        // getNextStoppedService pops the oldest stopService intent, so this checks the first
        // service the activity stopped.
        assertEquals(SeizureService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void keepAliveAlarmRestartsOnlyWhileASwitchIsOn() {
        // First case: with the seizure switch on, the alarm is expected to clear isInitialized and
        // open HelperActivity.
        prefs.edit().putBoolean("SeizureSwitch", true).commit();
        SeizureService.isInitialized = true;
        new KeepAliveAlarm().onReceive(app, new Intent());
        assertFalse(SeizureService.isInitialized);
        assertEquals(HelperActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Second case: with both switches off, the alarm should clear alarmActive and start
        // nothing. The null below also shows the first case queued only one activity.
        prefs.edit().putBoolean("SeizureSwitch", false).putBoolean("FallSwitch", false).commit();
        KeepAliveAlarm.alarmActive = true;
        new KeepAliveAlarm().onReceive(app, new Intent());
        assertFalse(KeepAliveAlarm.alarmActive);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void afterARestartTheRefreshNoticeShowsOnlyWhileASwitchIsOn() {
        prefs.edit().putBoolean("SeizureSwitch", false).putBoolean("FallSwitch", false).commit();
        // Manifest receivers get the broadcast only when the main looper runs, hence the idle
        // after each send.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        prefs.edit().putBoolean("FallSwitch", true).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is replayed into a real RebootNotif. startCommand(0, 1) passes flags
        // 0 and start id 1.
        Intent start = shadowOf(app).getNextStartedService();
        RebootNotif service = Robolectric.buildService(RebootNotif.class, start).create().startCommand(0, 1).get();
        // Only a service that called startForeground has a last foreground notification, so this
        // also checks that it went to the foreground.
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("SMS ALert detection needs to be refreshed", n.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void configureSavesSensitivityThatTheServiceReadsBack() {
        HomeActivity.subscribed = true; // the paid state, set by the test alone
        Configure configure = Robolectric.buildActivity(Configure.class).setup().get();
        ((SeekBar) configure.findViewById(R.id.seizure_slider)).setProgress(5);
        ((SeekBar) configure.findViewById(R.id.fall_slider)).setProgress(5);
        // Both sliders sit at 5. The test expects the done click to store 11.75 as the seizure
        // intensity for that position.
        configure.findViewById(R.id.done_check_button).performClick();
        assertEquals(11.75f, prefs.getFloat("SzrIntensity", 0), 0f);
        // The done button is expected to open StopSeizureService for a result rather than simply
        // start it.
        assertEquals(StopSeizureService.class.getName(), shadowOf(configure).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // As in SeizureServiceTest, isInitialized is set before the service is built. The service
        // then reads back the saved intensity into the static seizureIntensity, and the bump
        // threshold and stored tiltTimeDiff take the values expected for sliders at 5.
        SeizureService.isInitialized = true;
        SeizureService service = Robolectric.buildService(SeizureService.class).create().startCommand(0, 1).get();
        assertEquals(11.75f, SeizureService.seizureIntensity, 0f);
        assertEquals(21.0f, service.bumpThreshold, 0f);
        assertEquals(740, prefs.getInt("tiltTimeDiff", 0));
    }

    @Test
    public void movementFromActivityRecognitionHoldsBackTheDelayedSeizureCheck() {
        // pendingSampleLog is static and would otherwise carry a value from an earlier test.
        SeizureService.pendingSampleLog = 0;
        // Worked case: STILL at 90 leaves the log at 0, while WALKING at 80 puts that confidence,
        // 80, into it.
        Intent still = resultIntent(DetectedActivity.STILL, 90);
        // onHandleIntent is called directly, so the intent is handled on the test thread instead
        // of the IntentService worker, and the assertion can follow at once.
        Robolectric.buildIntentService(ActivityRecognitionIntentService.class, still).create().get().onHandleIntent(still);
        assertEquals(0, SeizureService.pendingSampleLog);
        Intent walking = resultIntent(DetectedActivity.WALKING, 80);
        Robolectric.buildIntentService(ActivityRecognitionIntentService.class, walking).create().get().onHandleIntent(walking);
        assertEquals(80, SeizureService.pendingSampleLog);
    }

    /**
     * Wraps one detected activity in an ActivityRecognitionResult, with 1000 ms as both its time
     * and elapsed time. The extra key is the one the result is read back from; with another key
     * the service would see no result.
     */
    Intent resultIntent(int type, int confidence) {
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                Collections.singletonList(new DetectedActivity(type, confidence)), 1000L, 1000L);
        return new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result);
    }
}
