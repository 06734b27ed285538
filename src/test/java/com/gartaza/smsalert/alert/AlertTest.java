package com.gartaza.smsalert.alert;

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
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.gartaza.smsalert.Alarm;
import com.gartaza.smsalert.AlarmNotificationReciever;
import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.AlarmScreenTest;
import com.gartaza.smsalert.AlarmTest;
import com.gartaza.smsalert.LocationService;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SMS;
import com.gartaza.smsalert.SeizureService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AlertSender;

@RunWith(RobolectricTestRunner.class)
public class AlertTest {
    Application app;
    SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("SeizurePrefsFile", 0);
        prefs.edit().putString("Phone0", "5551234").putBoolean("useVoiceAlert", false)
                .putBoolean("getLocation", false).putInt("AlertWaitTime", 40).commit();
        SeizureService.alertActive = false;
        SeizureService.alertQueued = false;
        SeizureService.seizureDetected = true;
        SeizureService.phoneFallDetected = false;
        SeizureService.personFallDetected = false;
    }

    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the SMS service for the next started SMS intent and returns the text sent. */
    ShadowSmsManager.TextSmsParams runSms() {
        Intent sms = shadowOf(app).getNextStartedService();
        assertEquals(SMS.class.getName(), sms.getComponent().getClassName());
        SMS service = Robolectric.buildIntentService(SMS.class, sms).create().get();
        service.onStartCommand(sms, 0, 1);
        service.onHandleIntent(sms);
        return shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    @Test
    public void alarmBroadcastOpensScreenWhoseCountdownSendsTheAlert() {
        new Alarm().onReceive(app, new Intent());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmScreen2.class.getName(), screen.getComponent().getClassName());
        Robolectric.buildActivity(AlarmScreen2.class, screen).setup();
        idle(41);
        ShadowSmsManager.TextSmsParams sent = runSms();
        assertEquals("5551234", sent.getDestinationAddress());
        assertEquals("SMS Alert Message\n--  Alert: Seizure, ", sent.getText());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 5);
        assertEquals("Seizario Alert Message Sent!", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(n.contentIntent);
    }

    @Test
    public void holdingTheDisarmButtonCancelsAndNothingIsSent() {
        AlarmScreen2 screen = Robolectric.buildActivity(AlarmScreen2.class).setup().get();
        screen.findViewById(R.id.alert_stop_button).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(4);
        assertTrue(screen.alertStopped);
        idle(40);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void emergencyButtonSendsAtOnce() {
        AlarmScreen2 screen = Robolectric.buildActivity(AlarmScreen2.class).setup().get();
        screen.findViewById(R.id.emergency_button).performClick();
        assertEquals("5551234", runSms().getDestinationAddress());
    }

    @Test
    public void practiceAlarmSendsNothing() {
        new AlarmTest().onReceive(app, new Intent());
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmScreenTest.class.getName(), screen.getComponent().getClassName());
        AlarmScreenTest test = Robolectric.buildActivity(AlarmScreenTest.class, screen).setup().get();
        idle(41);
        assertTrue(test.isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void noStoredContactsMeansNoTextAndAToast() {
        prefs.edit().remove("Phone0").commit();
        AlertSender sender = new AlertSender(app);
        assertFalse(sender.hasEmergencyContacts());
        idle(1);
        assertEquals("Emergency Contacts empty!", ShadowToast.getTextOfLatestToast());
        sender.sendAlert("Seizure");
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void locationServiceFillsThePlaceAndSendsTheQueuedAlert() {
        prefs.edit().putBoolean("getLocation", true).commit();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.5);
        fix.setLongitude(-123.25);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SeizureService.alertQueued = true;
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        idle(1);
        assertFalse(SeizureService.alertQueued);
        assertEquals("SMS Alert Message\n--  Alert: Emergency Button, Location: http://maps.google.com/maps?q=48.500000+-123.250000",
                runSms().getText());
    }

    @Test
    public void countdownNotificationReceiverPostsNotification() {
        new AlarmNotificationReciever().onReceive(app, new Intent());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 1);
        assertEquals("Refresh check", n.tickerText.toString());
    }
}
