/*
 * Checks the home screen and the screens reached from it, as a user meets them. It covers
 * MainActivity forwarding to HomeActivity, the detection switches and their paid-state gating, the
 * emergency slide-to-act slider, the last-journal card, the navigation and menu targets, and the
 * restart of medicine reminders. setUp marks the first run done, clears the subscribed and
 * earlyUser statics, signs out and drops the cached Room databases, so each test starts from empty
 * stores. startHome() is the common entry: it runs MainActivity, replays its intent into
 * HomeActivity, and idles the main looper so posted UI work completes before assertions.
 */
package com.gartaza.smsalert.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.AnalyticsMain;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.FallSalesPageActivity;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MainActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.gartaza.smsalert.journaldatabase.JournalChange;
import com.gartaza.smsalert.journaldatabase.ListViewLog;
import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;
import com.gartaza.smsalert.slidebutton.SlideToActView;
import com.gartaza.smsalert.start.WorkManagerSetup;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.MedicineRecord;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0);
        // With FirstTime false, MainActivity is expected to forward to HomeActivity rather than to
        // first-run screens.
        prefs.edit().putBoolean("FirstTime", false).commit();
        // Both statics outlive a test, so each test starts with no plan and no early access.
        HomeActivity.subscribed = false;
        HomeActivity.earlyUser = false;
        // The sign-in stand-in keeps its user in a static: start signed out.
        FirebaseAuth.getInstance().signOut();
        // The databases are kept in statics, so each test opens its own fresh files.
        EventRoomDatabase.INSTANCE = null;
        MedicineRoomDatabase.INSTANCE = null;
    }

    /** MainActivity, as the launcher starts it after the first run, opens HomeActivity. */
    private HomeActivity startHome() {
        WorkManagerSetup.forApp(RuntimeEnvironment.getApplication());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The same intent then builds HomeActivity, so any extras MainActivity put on it reach the
        // home screen.
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Sends one gesture straight to the view: down, move, then up, at 0, 50 and 100 ms, along the
     * view's vertical middle. Coordinates are therefore relative to the view.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void startOpensHomeTabWithSwitchesSliderAndEmptyJournal() {
        HomeActivity home = startHome();
        // Only one tab, Home, is expected on the action bar.
        assertEquals(1, home.getActionBar().getTabCount());
        assertEquals("Home", home.getActionBar().getTabAt(0).getText().toString());
        assertTrue(home.findViewById(R.id.seizure_switch).isShown());
        assertTrue(home.findViewById(R.id.fall_switch).isShown());
        SlideToActView slider = home.findViewById(R.id.emergency_slider);
        assertEquals(home.getString(R.string.swipe_right), slider.getText().toString());
        // With an empty journal, the placeholder text and add button show and the list is gone.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_journal_text).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.add_journal_button).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.recyclerView).getVisibility());
        assertFalse(prefs.getBoolean("FirstTime", true));
    }

    @Test
    public void aStoredJournalEntryShowsAsTheLastEntryCardThatOpensOnTap() throws InterruptedException {
        // The record is stored before the home screen starts, so the screen reads it back on
        // start.
        EventRecord event = new EventRecord();
        event.setEventType("Person Fall");
        event.setEventDate("16/12/2026");
        event.setEventTime("10:30");
        EventRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).eventDao().insert(event);
        HomeActivity home = startHome();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The entry may reach the list only after start returns. The loop polls up to 300 × 10 ms,
        // about 3 s, idling the main looper each round, and stops once a row appears.
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, home.findViewById(R.id.no_journal_text).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.last_journal_text).getVisibility());
        TextView type = list.getChildAt(0).findViewById(R.id.textJournalEntry);
        assertEquals("Person Fall", type.getText().toString());
        list.getChildAt(0).performClick(); // a tap opens the entry in the journal editor
        Intent change = shadowOf(home).getNextStartedActivity();
        assertEquals(JournalChange.class.getName(), change.getComponent().getClassName());
        // The tapped entry's type travels to the editor as the EventType extra.
        assertEquals("Person Fall", change.getStringExtra("EventType"));
    }

    @Test
    public void withoutPlanOrEarlyAccessStoredSwitchesAreForcedOff() {
        // Both switches are stored on. Without a plan, both must read off in the UI and in the
        // preferences.
        prefs.edit().putBoolean("SeizureSwitch", true).putBoolean("FallSwitch", true).commit();
        HomeActivity home = startHome();
        assertFalse(((SwitchMaterial) home.findViewById(R.id.seizure_switch)).isChecked());
        assertFalse(((SwitchMaterial) home.findViewById(R.id.fall_switch)).isChecked());
        assertFalse(prefs.getBoolean("SeizureSwitch", true));
        assertFalse(prefs.getBoolean("FallSwitch", true));

        // Turning a switch on opens the sales page and the switch goes back off.
        SwitchMaterial seizure = home.findViewById(R.id.seizure_switch);
        // setChecked fires the switch listener, which is expected to flip the switch back off and
        // open the sales page.
        seizure.setChecked(true);
        assertFalse(seizure.isChecked());
        Intent sales = shadowOf(home).getNextStartedActivity();
        assertEquals(FallSalesPageActivity.class.getName(), sales.getComponent().getClassName());
    }

    @Test
    public void earlyUserDefaultsSeizureDetectionOnAndSwitchStopsIt() {
        // Removing SeizureSwitch lets the early-user default apply. The screen is then expected to
        // start SeizureService and show the toast.
        prefs.edit().putBoolean("earlyUser", true).remove("SeizureSwitch").commit();
        HomeActivity home = startHome();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SeizureService.class.getName(), service.getComponent().getClassName());
        assertEquals("Seizure Detection Started", ShadowToast.getTextOfLatestToast());
        SwitchMaterial seizure = home.findViewById(R.id.seizure_switch);
        assertTrue(seizure.isChecked());

        // Switching off clears the stored switch, yet isInitialized stays true.
        seizure.setChecked(false);
        assertFalse(prefs.getBoolean("SeizureSwitch", true));
        assertTrue(SeizureService.isInitialized);
        // Switching back on stores true and starts SeizureService again.
        seizure.setChecked(true);
        assertTrue(prefs.getBoolean("SeizureSwitch", false));
        service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SeizureService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void slidingRightArmsTheSliderAndAShortSlideResetsIt() {
        HomeActivity home = startHome();
        SlideToActView slider = home.findViewById(R.id.emergency_slider);
        TextView cancel = home.findViewById(R.id.emergency_text_to_cancel);
        // The drag positions below assume the slider is wider than it is tall.
        assertTrue(slider.getWidth() > slider.getHeight());
        // Each drag starts half the slider's height in from the end where the cursor rests, so the
        // down event lands on the cursor.
        float half = slider.getHeight() / 2f;

        // A full slide from near the left edge to the right edge arms the slider.
        drag(slider, half, slider.getWidth());
        assertTrue(slider.isReversed);
        assertEquals(home.getString(R.string.click_to_send), slider.getText().toString());
        assertEquals(home.getString(R.string.swipe_left), cancel.getText().toString());

        // Armed, the cursor sits at the right; letting go halfway fails the slide.
        drag(slider, slider.getWidth() - half, slider.getWidth() / 2f);
        assertFalse(slider.isReversed);
        assertEquals(home.getString(R.string.swipe_right), slider.getText().toString());
        // Once the slider is reset, the cancel hint is emptied.
        assertEquals("", cancel.getText().toString());
    }

    @Test
    public void navigationOpensTheScreensItNames() {
        HomeActivity home = startHome();
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        // Parallel arrays: selecting items[i] must open screens[i].
        int[] items = {R.id.journal_dashboard, R.id.caregiver_dashboard, R.id.profile_dashboard, R.id.navigation_data};
        Class<?>[] screens = {ListViewLog.class, EmergencyContacts.class, RegisterUserAccount.class, AnalyticsMain.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The home item starts nothing, since the user is already on that screen.
        nav.setSelectedItemId(R.id.navigation_home);
        assertNull(shadowOf(home).getNextStartedActivity());

        int[] menu = {R.id.action_help, R.id.action_settings, R.id.action_add_contact};
        Class<?>[] menuScreens = {OnboardingActivity.class, GeneralSettings.class, EmergencyContacts.class};
        // Started intents are kept so the settings screen can be built from its own intent at
        // index 1.
        Intent[] started = new Intent[menu.length];
        for (int i = 0; i < menu.length; i++) {
            shadowOf(home).clickMenuItem(menu[i]);
            started[i] = shadowOf(home).getNextStartedActivity();
            assertEquals(menuScreens[i].getName(), started[i].getComponent().getClassName());
        }
        // from the settings screen, its alert row opens the alert settings
        GeneralSettings settings = Robolectric.buildActivity(GeneralSettings.class, started[1]).setup().get();
        settings.findViewById(R.id.alert_message_setting).performClick();
        assertEquals(AlertSettings.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds a daily dose due minutesAhead from now. It stores only the hour and minute as
     * strings, so a time past midnight wraps to the next day's hour. timerId is expected back as
     * the requestID of the restarted reminder.
     */
    private static MedicineRecord dailyDose(String name, int minutesAhead, int timerId) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutesAhead);
        MedicineRecord record = new MedicineRecord();
        record.medicine_name = name;
        record.medicine_hour = String.valueOf(at.get(Calendar.HOUR_OF_DAY));
        record.medicine_minute = String.valueOf(at.get(Calendar.MINUTE));
        record.medicine_dose = "1";
        record.medicine_timer_id = timerId;
        record.medicine_interval = 1;
        return record;
    }

    @Test
    public void runningRemindersAreRestartedAndTheNearestDailyDoseFound() {
        // The stored running flag is what makes the home screen restart reminders on start.
        prefs.edit().putBoolean("MedicineServiceIsRunning", true).commit();
        MedicineRoomDatabase db = MedicineRoomDatabase.getDatabase(RuntimeEnvironment.getApplication());
        db.medicineDao().insert(dailyDose("Now", 0, 7));
        db.medicineDao().insert(dailyDose("Later", 90, 8));
        startHome();

        // A dose at this very minute waits for tomorrow, so the one in 90 minutes is the nearest.
        assertEquals(90, HomeActivity.nextMedicineDelay);
        // nextMedicineIndex indexes the current medicine list, which here holds only the two doses
        // above.
        assertEquals("Later", new EventRepository(RuntimeEnvironment.getApplication())
                .getCurrentEvents().get(HomeActivity.nextMedicineIndex).getMedicineName());
        Set<Integer> restarted = new HashSet<>();
        Intent started;
        // Drains every started service. Only MedicineService intents are counted, since the home
        // screen may start others too.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (MedicineService.class.getName().equals(started.getComponent().getClassName())) {
                restarted.add(started.getIntExtra("requestID", -1));
            }
        }
        // Both timers restart, including the dose not due again until tomorrow.
        assertEquals(Set.of(7, 8), restarted);
    }
}
