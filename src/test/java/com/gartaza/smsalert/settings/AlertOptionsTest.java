/*
 * Drives the settings activities under Robolectric and checks the values each screen writes to
 * "SeizurePrefsFile", plus which numbers AlertSender texts from them. setUp gives the static
 * HomeActivity fields an instance and context and marks the user unsubscribed. tearDown clears
 * subscribed, because several tests set it to true and static fields outlive a test. Touch tests
 * feed synthetic MotionEvents through swipe and touch. alertedNumbers sends one alert and collects
 * the phone numbers of the SMS services it started.
 */
package com.gartaza.smsalert.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HelpView;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SMS;
import com.gartaza.smsalert.billing.BillingActivity;
import com.gartaza.smsalert.uielements.SwipeButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertSender;

/** AlertSettings, GeneralSettings' switches, the swipe button, the contacts' permission chain and the list the alert reads. */
@RunWith(RobolectricTestRunner.class)
public class AlertOptionsTest {

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the same file the screens write, so reads here see their saves.
        prefs = app.getSharedPreferences("SeizurePrefsFile", Context.MODE_PRIVATE);
        // get() creates the activity without running its lifecycle, so the static field holds an
        // instance without the home screen being started.
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        HomeActivity.appContext = app;
        HomeActivity.subscribed = HomeActivity.earlyUser = false;
    }

    @After
    public void tearDown() {
        // Static fields persist across tests in one JVM, so a test that paid would otherwise leak
        // into the next.
        HomeActivity.subscribed = false;
    }

    @Test
    public void alertOptionsAreSavedUnderTheKeysTheAlarmAndSmsRead() {
        AlertSettings screen = Robolectric.buildActivity(AlertSettings.class).setup().get();
        ((Spinner) screen.findViewById(R.id.alert_message_spinner)).setSelection(1);
        // Spinner selection is delivered through a posted callback, so the main looper is idled
        // before the next change is made.
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) screen.findViewById(R.id.volume_slider)).setProgress(40);
        ((SeekBar) screen.findViewById(R.id.alarm_wait_slider)).setProgress(5);
        // After this click the wait label must read 60 seconds, the value later saved as
        // AlertWaitTime. The slider's 5 is saved separately as AlertWtTime.
        screen.findViewById(R.id.location_setting).performClick();
        assertTrue(((TextView) screen.findViewById(R.id.alert_wait_time)).getText().toString().contains("60 seconds"));
        ((CheckBox) screen.findViewById(R.id.log_switch)).setChecked(true);
        // Checking the box and then clicking it toggles it back off, which is why logEvents is
        // asserted false. It is the click that fires the screen's listener.
        screen.findViewById(R.id.log_switch).performClick();
        // Saving happens on done; the discard test shows that a changed slider is not written
        // without it.
        screen.findViewById(R.id.done_check_button).performClick();

        // The chosen entry's text is stored, not its index.
        assertEquals(app.getResources().getStringArray(R.array.alert_message_array)[1], prefs.getString("Alert Message", ""));
        assertEquals(40, prefs.getInt("volume", 0));
        assertEquals(60, prefs.getInt("AlertWaitTime", 0));
        assertEquals(5, prefs.getInt("AlertWtTime", 0));
        // A default of true makes these asserts fail when the key is missing, so an unwritten key
        // cannot pass as false.
        assertFalse(prefs.getBoolean("getLocation", true));
        assertFalse(prefs.getBoolean("logEvents", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCustomSlotTakesTheTypedMessageAndDiscardSavesNothing() {
        AlertSettings screen = Robolectric.buildActivity(AlertSettings.class).setup().get();
        ((Spinner) screen.findViewById(R.id.alert_message_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        TextView box = screen.findViewById(R.id.sms_emergency_message_text);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText("Call Anna");
        screen.findViewById(R.id.done_check_button).performClick();
        assertEquals("Call Anna", prefs.getString("Alert Message", ""));

        // A fresh screen opens with the box visible, so the saved custom choice is restored.
        screen = Robolectric.buildActivity(AlertSettings.class).setup().get();
        assertEquals(View.VISIBLE, ((TextView) screen.findViewById(R.id.sms_emergency_message_text)).getVisibility());
        ((SeekBar) screen.findViewById(R.id.volume_slider)).setProgress(10);
        screen.findViewById(R.id.discard_button).performClick();
        // The default is 70, so the slider's 10 must not have been saved by discard.
        assertEquals(70, prefs.getInt("volume", 70));
    }

    @Test
    public void generalSwitchesAreStoredAtOnceAndTheAdvancedRowIsLocked() {
        GeneralSettings screen = Robolectric.buildActivity(GeneralSettings.class).setup().get();
        // Each switch is checked and then clicked, which turns it off. The keys in the next loop
        // pair with these ids in order.
        for (int id : new int[]{R.id.location_switch, R.id.voice_switch, R.id.log_switch, R.id.email_switch}) {
            ((CheckBox) screen.findViewById(id)).setChecked(true);
            screen.findViewById(id).performClick();
        }
        for (String key : new String[]{"getLocation", "useVoiceAlert", "logEvents", "emailLog"}) {
            // The key is passed as the assertion message, so a failure names the preference.
            assertFalse(key, prefs.getBoolean(key, true));
        }

        screen.findViewById(R.id.advanced_settings).performClick();
        // Without a subscription, the advanced row opens billing instead of the advanced screen.
        assertEquals(BillingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        HomeActivity.subscribed = true;   // paid, set by the test only
        screen.findViewById(R.id.advanced_settings).performClick();
        // getNextStartedActivity consumes each intent, so this reads only the second click's
        // launch.
        assertEquals(AdvancedSettings.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        shadowOf(screen).clickMenuItem(R.id.action_help);
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpView.class.getName(), help.getComponent().getClassName());
        // Help receives the anchor for this section in the URLExtra extra.
        assertEquals("#generalSettings", help.getStringExtra("URLExtra"));
    }

    @Test
    public void theSwipeButtonConfirmsOnlyAFarEnoughSlide() {
        AdvancedSettings screen = Robolectric.buildActivity(AdvancedSettings.class).setup().get();
        SwipeButton button = screen.findViewById(R.id.swipe_button_1);
        String original = button.getText().toString();
        // Added to the start x of 20, far passes 70% of the button's width by 50 pixels. The test
        // expects a slide this long to confirm, and the one ending at 30 not to.
        float far = button.getWidth() * 0.7f + 50;

        // Down at 10, then moves to 20 and 30: a short slide that must leave the button
        // unconfirmed and its label unchanged.
        swipe(button, 10, 20, 30);
        assertFalse(button.confirmed);
        assertEquals(original, button.getText().toString());

        // A tap after that slide is no swipe, and a slide the list takes over ends as if let go.
        touch(button, MotionEvent.ACTION_DOWN, 20 + far);
        touch(button, MotionEvent.ACTION_UP, 20 + far);
        assertEquals(original, button.getText().toString());
        touch(button, MotionEvent.ACTION_DOWN, 10);
        touch(button, MotionEvent.ACTION_MOVE, 20);
        touch(button, MotionEvent.ACTION_MOVE, 20 + far);
        // A cancel after a far move must end like a release and not confirm.
        touch(button, MotionEvent.ACTION_CANCEL, 20 + far);
        assertFalse(button.confirmed);
        assertEquals(original, button.getText().toString());

        // The same gesture as the first swipe, but ending far: it confirms and the label becomes
        // swipe_release.
        swipe(button, 10, 20, 20 + far);
        assertTrue(button.confirmed);
        assertEquals(screen.getString(R.string.swipe_release), button.getText().toString());
    }

    @Test
    public void contactsAreSavedOnlyOnceSmsAndLocationAreAllowed() {
        EmergencyContacts screen = Robolectric.buildActivity(EmergencyContacts.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_1)).setText("5550001111");
        screen.findViewById(R.id.done_check_button).performClick();
        // Request code 2 goes with SEND_SMS. The test answers it by calling
        // onRequestPermissionsResult directly.
        assertEquals(2, shadowOf(screen).getLastRequestedPermission().requestCode);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.SEND_SMS}, new int[]{PackageManager.PERMISSION_DENIED});
        // Denying SMS closes the screen without saving, so Phone0 stays empty.
        assertTrue(screen.isFinishing());
        assertEquals("", prefs.getString("Phone0", ""));

        screen = Robolectric.buildActivity(EmergencyContacts.class).setup().get();
        ((EditText) screen.findViewById(R.id.phone_1)).setText("5550001111");
        screen.findViewById(R.id.done_check_button).performClick();
        // The grant is recorded before the callback, so permission checks made during it see SMS
        // as allowed.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS);
        screen.onRequestPermissionsResult(2, new String[]{Manifest.permission.SEND_SMS}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Granting SMS chains into a location request with code 3, and still nothing is saved.
        assertEquals(3, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("", prefs.getString("Phone0", ""));
        screen.onRequestPermissionsResult(3, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        // Only after location is granted too does the number land in Phone0.
        assertEquals("5550001111", prefs.getString("Phone0", ""));
    }

    @Test
    public void theAlertTextsEveryStoredNumberAndSkipsEmptySlots() {
        // The empty Phone1 lies between two numbers, so the test checks that an empty slot is
        // skipped rather than ending the list.
        prefs.edit().putString("Phone0", "5550001111").putString("Phone1", "")
                .putString("Phone2", "5550003333").putBoolean("getLocation", false).commit();
        // Unsubscribed, only the first slot is texted.
        assertEquals(List.of("5550001111"), alertedNumbers());

        HomeActivity.subscribed = true;   // paid, set by the test only: six slots
        // With both stored numbers sent and the empty Phone1 left out.
        assertEquals(List.of("5550001111", "5550003333"), alertedNumbers());
    }

    private List<String> alertedNumbers() {
        new AlertSender(app).sendAlert("Seizure");
        List<String> numbers = new ArrayList<>();
        // getNextStartedService removes intents until none are left, so a second call sees only
        // its own alert. Intents for services other than SMS are ignored.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (SMS.class.getName().equals(i.getComponent().getClassName())) numbers.add(i.getStringExtra("phoneNo"));
        }
        return numbers;
    }

    /**
     * down is where the finger lands, start and end are the two move positions, and the release
     * happens at end.
     */
    private static void swipe(View button, float down, float start, float end) {
        touch(button, MotionEvent.ACTION_DOWN, down);
        touch(button, MotionEvent.ACTION_MOVE, start);
        touch(button, MotionEvent.ACTION_MOVE, end);
        touch(button, MotionEvent.ACTION_UP, end);
    }

    private static void touch(View button, int action, float x) {
        long t = SystemClock.uptimeMillis();
        // y stays at 5 and meta state at 0; down time and event time share one uptime reading.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 5, 0));
    }
}
