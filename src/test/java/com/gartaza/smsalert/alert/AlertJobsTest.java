/*
 * Runs the alert paths end to end under Robolectric, starting from an alarm receiver, the
 * notification countdown, the home slider or the location service. A path starts a screen or
 * service, the main looper's clock is moved forward, and texts() then runs every SMS service
 * queued in the meantime to collect what was actually sent. setUp stores one contact, a message
 * and a ten-second wait in preferences. It also clears the static flags of SeizureService and
 * HomeActivity, which outlive each test. open() remembers the alarm screen it builds, so that its
 * timer can be cancelled after the test.
 */
package com.gartaza.smsalert.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gartaza.smsalert.Alarm;
import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.AlarmScreenTest;
import com.gartaza.smsalert.AlarmTest;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.LocationActivity;
import com.gartaza.smsalert.LocationService;
import com.gartaza.smsalert.MainActivity;
import com.gartaza.smsalert.RefreshActivity;
import com.gartaza.smsalert.AlarmNotificationReciever;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SMS;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.gartaza.smsalert.journaldatabase.ListViewLog;
import com.gartaza.smsalert.start.WorkManagerSetup;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AlertSender;
import unnamed.EventRecord;

@RunWith(RobolectricTestRunner.class)
public class AlertJobsTest {
    Application app;
    SharedPreferences prefs;
    /**
     * Holds the latest alarm screen built by open() or by the recreate test, so that
     * stopAlarmTimer cancels the timer of the current instance.
     */
    AlarmScreen2 alarm;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("SeizurePrefsFile", 0);
        // The wait of 10 is the countdown the alarm tests measure. Nothing is sent after idle(9),
        // and the texts appear after one more second.
        prefs.edit().putString("Phone0", "5550100").putString("Alert Message", "Help")
                .putBoolean("getLocation", false).putBoolean("useVoiceAlert", false)
                .putInt("AlertWaitTime", 10).commit();
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        FirebaseAuth.getInstance().signOut();
        SeizureService.alertActive = false;
        SeizureService.alertQueued = false;
        SeizureService.seizureDetected = false;
        SeizureService.phoneFallDetected = false;
        SeizureService.personFallDetected = false;
        // These status strings carry latitude (statusSuffix) and longitude (statusLabel) into the
        // SMS text in the location tests. Here they start as a single space.
        SeizureService.statusPrefix = SeizureService.statusSuffix = SeizureService.statusLabel = " ";
        // WorkManager is set up for this application before any code under test enqueues work.
        WorkManagerSetup.forApp(app);
    }

    @After
    public void stopAlarmTimer() {
        // The alarm screen's java.util.Timer runs in real time: it must not touch the next test.
        if (alarm != null && alarm.timer != null) alarm.timer.cancel();
    }

    void idle(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs every task that
        // falls due in that span. This is how the countdowns reach their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs every SMS service started so far, as Android would, and returns "number: text" of each text sent. */
    List<String> texts() {
        List<String> sent = new ArrayList<>();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Each queued start intent is read once. Intents for other services are dropped from the
        // queue without being run.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (!i.getComponent().getClassName().equals(SMS.class.getName())) continue;
            // The last-sent record is cleared before each run. A service that sends nothing then
            // adds no line, instead of repeating the previous text.
            sms.clearLastSentTextMessageParams();
            Robolectric.buildService(SMS.class, i).create().startCommand(0, 1);
            // Idling every looper lets the service finish work it posted outside the main thread
            // before its result is read.
            for (Looper l : ShadowLooper.getAllLoopers()) shadowOf(l).idle();
            ShadowSmsManager.TextSmsParams p = sms.getLastSentTextMessageParams();
            // Only the last text of each service run is recorded, so each service contributes at
            // most one line.
            if (p != null) sent.add(p.getDestinationAddress() + ": " + p.getText());
        }
        return sent;
    }

    Notification notification(int id) {
        // Returns the posted notification with this id and no tag, or null if none was posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, id);
    }

    <T extends Activity> T open(Runnable receiver, Class<T> screen) {
        // The receiver must start exactly the expected screen next. That same intent then builds
        // the screen, so any extras the receiver set reach it.
        receiver.run();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        // Remembered so that stopAlarmTimer can cancel this screen's timer.
        if (opened instanceof AlarmScreen2) alarm = (AlarmScreen2) opened;
        return opened;
    }

    static void touch(Activity a, int id, int action) {
        // Sends a single touch event with the given action at point (1, 1), with a down time of 0.
        a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    @Test
    public void alarmLeftAloneTextsEveryContactAndPostsSentNotice() {
        HomeActivity.subscribed = true; // the paid state, set by the test alone: six contacts
        // Phone3 is filled while Phone1 and Phone2 stay empty. Only the two stored numbers are
        // texted, in slot order.
        prefs.edit().putString("Phone3", "5550103").commit();
        AlarmScreen2 screen = open(() -> new Alarm().onReceive(app, new Intent()), AlarmScreen2.class);
        // Nine seconds into the ten-second wait nothing has gone out. The next second ends the
        // countdown.
        idle(9);
        assertTrue(texts().isEmpty());
        idle(1);
        assertEquals("Alert Sent", ((TextView) screen.findViewById(R.id.alert_stop_button)).getText().toString());
        // Each contact is texted by its own SMS service run, so two numbers give two entries. Each
        // text is the stored message followed by the alert-type line.
        assertEquals(List.of("5550100: Help\n--  Alert: Emergency, ", "5550103: Help\n--  Alert: Emergency, "), texts());
        Notification sent = notification(5);
        assertEquals("Seizario Alert Message Sent!", sent.extras.getString(Notification.EXTRA_TITLE));
        // The notice's content intent opens a stack of intents, and the second of them targets the
        // journal list.
        assertEquals(ListViewLog.class.getName(),
                shadowOf(sent.contentIntent).getSavedIntents()[1].getComponent().getClassName());
    }

    @Test
    public void alarmTurnedDuringTheCountdownTextsOnce() {
        new Alarm().onReceive(app, new Intent());
        // The controller is kept so the screen can be recreated halfway through the wait.
        ActivityController<AlarmScreen2> screen = Robolectric.buildActivity(AlarmScreen2.class, shadowOf(app).getNextStartedActivity()).setup();
        idle(5);
        screen.recreate();
        // After recreate the new instance replaces the old one in alarm, so the timer that
        // stopAlarmTimer cancels is the current one. The assert shows that exactly one text goes
        // out, not one per instance.
        alarm = screen.get();
        idle(11);
        assertEquals(List.of("5550100: Help\n--  Alert: Emergency, "), texts());
    }

    @Test
    public void holdingDisarmCancelsButLettingGoEarlyDoesNot() {
        AlarmScreen2 screen = open(() -> new Alarm().onReceive(app, new Intent()), AlarmScreen2.class);
        // A two-second hold followed by a release leaves the counter at 0 / 3, so letting go
        // resets it. A fresh three-second hold reaches 3 / 3 and stops the alert, and nothing is
        // sent even 20 seconds later, well past the wait.
        touch(screen, R.id.alert_stop_button, MotionEvent.ACTION_DOWN);
        idle(2);
        touch(screen, R.id.alert_stop_button, MotionEvent.ACTION_UP);
        assertEquals("0 / 3", ((TextView) screen.findViewById(R.id.emergency_seekBar_count)).getText().toString());
        touch(screen, R.id.alert_stop_button, MotionEvent.ACTION_DOWN);
        idle(3);
        assertEquals("3 / 3", ((TextView) screen.findViewById(R.id.emergency_seekBar_count)).getText().toString());
        idle(20);
        assertTrue(texts().isEmpty());
        assertTrue(screen.alertStopped);
    }

    @Test
    public void emergencyButtonSendsAtOnceWithTheDetectedType() {
        // The flag set before the alarm chooses the alert type, and a phone fall is reported as
        // Fall.
        SeizureService.phoneFallDetected = true;
        AlarmScreen2 screen = open(() -> new Alarm().onReceive(app, new Intent()), AlarmScreen2.class);
        // The emergency button sends immediately, with no idle before texts() runs.
        screen.findViewById(R.id.emergency_button).performClick();
        assertEquals(List.of("5550100: Help\n--  Alert: Fall, "), texts());
    }

    @Test
    public void practiceAlarmSendsNothing() {
        // AlarmTest opens the practice screen. Pressing its button and waiting past the countdown
        // sends nothing, closes the screen and leaves alertActive false.
        AlarmScreenTest screen = open(() -> new AlarmTest().onReceive(app, new Intent()), AlarmScreenTest.class);
        screen.findViewById(R.id.emergency_button).performClick();
        idle(12);
        assertTrue(texts().isEmpty());
        assertTrue(screen.isFinishing());
        assertFalse(SeizureService.alertActive);
    }

    @Test
    public void smsTextCarriesThePlaceOnlyWhenLocationIsOn() {
        SeizureService.statusSuffix = "12.500000";
        SeizureService.statusLabel = "-3.250000";
        // With getLocation off, the coordinates are ignored. Once it is on, the text gains a maps
        // address built as latitude+longitude, and "Person Fall" is reported as Fall.
        new AlertSender(app).sendAlert("Seizure");
        prefs.edit().putBoolean("getLocation", true).commit();
        new AlertSender(app).sendAlert("Person Fall");
        assertEquals(List.of("5550100: Help\n--  Alert: Seizure, ",
                "5550100: Help\n--  Alert: Fall, Location: http://maps.google.com/maps?q=12.500000+-3.250000"), texts());
    }

    @Test
    public void smsServiceWithoutANumberReportsFailure() {
        // An SMS intent without a number: texts() runs it and records nothing. A second later a
        // failure toast shows, and no sent notice (id 5) is posted.
        app.startService(new Intent(app, SMS.class));
        assertTrue(texts().isEmpty());
        idle(1);
        assertEquals("Seizario: Alert message failed to send", ShadowToast.getTextOfLatestToast());
        assertNull(notification(5));
    }

    @Test
    public void noStoredContactTakesTheEmptyContactsPath() {
        // Removing Phone0, the only contact that setUp stores, leaves the list empty.
        // hasEmergencyContacts returns false, one looper second later a toast reports it, and
        // sendAlert then produces no text.
        prefs.edit().remove("Phone0").commit();
        AlertSender sender = new AlertSender(app);
        assertFalse(sender.hasEmergencyContacts());
        idle(1);
        assertEquals("Emergency Contacts empty!", ShadowToast.getTextOfLatestToast());
        sender.sendAlert("Seizure");
        assertTrue(texts().isEmpty());
    }

    @Test
    public void locationServiceFillsThePlaceAndSendsTheQueuedAlert() {
        prefs.edit().putBoolean("getLocation", true).commit();
        // LocationService reads this last known GPS fix. Formatted to six decimals, it becomes the
        // place in the text.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        fix.setTime(System.currentTimeMillis());
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // alertQueued marks an alert that is waiting for a place. The service sends it and clears
        // the flag.
        SeizureService.alertQueued = true;
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        idle(1);
        assertFalse(SeizureService.alertQueued);
        assertEquals(List.of("5550100: Help\n--  Alert: Emergency Button, Location: http://maps.google.com/maps?q=48.856600+2.352200"), texts());
    }

    @Test
    public void locationActivityWithoutAFixStillSendsTheQueuedAlert() {
        prefs.edit().putBoolean("getLocation", true).commit();
        // No provider or fix is set up, so the activity finds no place. It still sends the queued
        // alert and finishes, and the text carries empty coordinates. The statusSuffix set here
        // does not appear in it.
        SeizureService.statusSuffix = "1.0";
        SeizureService.alertQueued = true;
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        idle(1);
        assertTrue(activity.isFinishing());
        assertEquals(List.of("5550100: Help\n--  Alert: Emergency Button, Location: http://maps.google.com/maps?q= + "), texts());
    }

    @Test
    public void notificationCountdownRunningOutSends() {
        SeizureService.isInitialized = true;
        SeizureService.seizureDetected = true;
        // triggerAlert with seizureDetected set posts notification 3 and counts down the same ten
        // seconds as the alarm screen. Its title switches from the detection notice to the sending
        // notice as the text goes out.
        Robolectric.buildService(SeizureService.class).create().startCommand(0, 1).get().triggerAlert();
        idle(9);
        assertEquals("Emergency Detected!", notification(3).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(texts().isEmpty());
        idle(1);
        assertEquals("Sending Alert!", notification(3).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(List.of("5550100: Help\n--  Alert: Seizure, "), texts());
    }

    static void drag(View view, float fromX, float toX) {
        // Dispatches a down, one move and an up event, 50 ms apart, at the view's vertical middle,
        // travelling from fromX to toX.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void homeSliderSendsTheAlertAndWritesTheJournal() {
        HomeActivity.subscribed = true; // the paid state, set by the test alone
        // Clearing the static INSTANCE stops the journal repository from reusing a database left
        // over from an earlier test.
        EventRoomDatabase.INSTANCE = null;
        // With FirstTime false, the next activity MainActivity starts is the home screen, which is
        // built from that intent.
        prefs.edit().putBoolean("FirstTime", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle(1);
        while (shadowOf(app).getNextStartedService() != null) ; // detection and reminders
        View slider = home.findViewById(R.id.emergency_slider);
        // Makes two strokes: right from half the slider's height to its full width, then from half
        // a height short of the right end back to 0.
        float half = slider.getHeight() / 2f;
        drag(slider, half, slider.getWidth());
        drag(slider, slider.getWidth() - half, 0);
        idle(2);
        // Sending from the slider goes through the location service first. The test runs that
        // service by hand, and only then does the text go out.
        Intent locate = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), locate.getComponent().getClassName());
        Robolectric.buildService(LocationService.class, locate).create().startCommand(0, 1);
        idle(1);
        assertEquals(List.of("5550100: Help\n--  Alert: Emergency Button, "), texts());
        // The journal row may not yet be visible to the main thread, so the test polls for up to
        // five seconds of real time, advancing the looper one second per round.
        long end = System.currentTimeMillis() + 5000;
        while (home.eventRepository.getCurrentEvents().isEmpty() && System.currentTimeMillis() < end) idle(1);
        EventRecord row = home.eventRepository.getCurrentEvents().get(0);
        assertEquals("Emergency Button", row.getEventType());
        // The event time is stored as a 12-hour clock string, such as 08:05 PM.
        assertTrue(row.getEventTime().matches("\\d\\d:\\d\\d [AP]M"));
    }

    @Test
    public void alarmNotificationReceiverPostsItsNotice() {
        // The receiver posts notice 1, whose content intent opens MainActivity.
        new AlarmNotificationReciever().onReceive(app, new Intent());
        Notification n = notification(1);
        assertEquals("Refresh check", n.tickerText.toString());
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Starts the app as the launcher does; the upload worker that it enqueues runs on the next idle. */
    void launchApp() {
        // setup takes the activity through create, start and resume. The idle that follows runs
        // the worker it enqueued.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartWakesTheDailyNoticeWhichShowsOncePerDay() {
        launchApp();
        assertEquals(RefreshActivity.class.getName(), shadowOf(notification(9).contentIntent).getSavedIntent().getComponent().getClassName());
        // The worker also sets an alarm clock. Its trigger time must fall at 8:30, which is 8 * 60
        // + 30 = 510 minutes after midnight, and must lie in the future but less than 33 hours
        // away.
        long next = app.getSystemService(AlarmManager.class).getNextAlarmClock().getTriggerTime();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(next);
        assertEquals(8 * 60 + 30, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        assertTrue(next > System.currentTimeMillis() && next - System.currentTimeMillis() < 33 * 3600 * 1000L);
        // After the notices are cleared, a second launch in the same run posts no new notice 9, so
        // the once-per-day record persists between launches.
        app.getSystemService(NotificationManager.class).cancelAll();
        launchApp();
        assertNull(notification(9));
    }
}
