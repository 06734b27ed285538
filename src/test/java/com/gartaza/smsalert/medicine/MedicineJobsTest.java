/*
 * Tests the medicine reminder chain. MedicineReminder saves a medicine, MedicineView receives the
 * result and starts MedicineService, and the service schedules an AlarmManager alarm for
 * ShowMedicine. ShowMedicine posts a notification whose actions reach MedicineTaken and
 * MedicineNotTaken, which write journal entries. setUp clears both database singletons and stores
 * a built but not created HomeActivity in HomeActivity.instance with a new medicine repository,
 * through which the screens and receivers reach the data. Alarms, started and stopped services and
 * notifications are read back from shadows. Editing, deletion, repeat-dose timing and stopping the
 * service are covered too.
 */
package com.gartaza.smsalert.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.gartaza.smsalert.journal.JournalRepositoryTest;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineNotTaken;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.MedicineTaken;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.ShowMedicine;
import com.gartaza.smsalert.StopMedicineService;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.gartaza.smsalert.medicinedatabase.MedicineChange;
import com.gartaza.smsalert.medicinedatabase.MedicineReminder;
import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;
import com.gartaza.smsalert.medicinedatabase.MedicineView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Collections;

import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.EventRepository2;
import unnamed.MedicineRecord;

/** Medicine reminders as the app joins them: MedicineReminder -> MedicineView -> MedicineService -> ShowMedicine. */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobsTest {

    /**
     * The Robolectric application, used for shadows of system services and to build the
     * repositories.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singletons makes the repositories below open new databases instead of
        // reusing the previous test's.
        MedicineRoomDatabase.INSTANCE = null;
        EventRoomDatabase.INSTANCE = null;
        // buildActivity without setup gives an instance whose onCreate has not run. Only its
        // repository fields are used.
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        HomeActivity.instance.medicineRepository = new EventRepository(app);
    }

    /**
     * Fills in and saves MedicineReminder. It returns the result intent set by the screen, or null
     * when the save was refused.
     */
    private Intent save(String name, String dose, int hour, int minute) {
        MedicineReminder reminder = Robolectric.buildActivity(MedicineReminder.class).setup().get();
        ((EditText) reminder.findViewById(R.id.medication_name)).setText(name);
        ((EditText) reminder.findViewById(R.id.medication_dose)).setText(dose);
        // Called directly as the time picker would call it, so no dialog is involved.
        reminder.onTimeSet(null, hour, minute);
        reminder.findViewById(R.id.save_medicine_button).performClick();
        return shadowOf(reminder).getResultIntent();
    }

    @Test
    public void savingAMedicineSchedulesItsReminderAtTheChosenTime() {
        // Saving Keppra at 21:15 and handing the result to MedicineView stores the medicine and
        // starts MedicineService.
        Intent result = save("Keppra", "500 mg", 21, 15);
        MedicineView list = Robolectric.buildActivity(MedicineView.class).setup().get();
        // onActivityResult is called directly with the new-event request code, just as the
        // framework would deliver the reminder screen's result.
        list.onActivityResult(MedicineView.NEW_EVENT_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);
        JournalRepositoryTest.waitFor(() -> HomeActivity.instance.medicineRepository.getCurrentEvents().size() == 1);

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MedicineService.class.getName(), start.getComponent().getClassName());
        // The recorded start intent is run through a real service instance with startCommand flags
        // 0 and start id 1. The service must then post its foreground notification.
        MedicineService service = Robolectric.buildService(MedicineService.class, start).create().startCommand(0, 1).get();
        assertEquals("SMS Alert Medicine Reminders are ON",
                shadowOf(service).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));

        // The alarm must fire at 21:15 local time and carry an intent for ShowMedicine with the
        // medicine's name and daysToWait 1.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(15, at.get(Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ShowMedicine.class.getName(), fired.getComponent().getClassName());
        assertEquals("Keppra", fired.getStringExtra("medicineName"));
        assertEquals(1, fired.getIntExtra("daysToWait", 0));
    }

    @Test
    public void aMedicineWithNoNameIsRefused() {
        // An empty name sets no result, so the result intent is null and a toast explains why.
        assertEquals(null, save("", "500 mg", 8, 0));
        assertEquals("Please enter a medicine name", ShadowToast.getTextOfLatestToast());
    }

    /** The plain reminder screen refuses empty fields and sets a time already past today for tomorrow. */
    @Test
    public void thePlainReminderScreenRefusesEmptyFieldsAndKeepsItsAlarmAhead() {
        // A different class with the same simple name, in the base package. It is fully qualified
        // to tell it apart from the imported medicinedatabase one.
        com.gartaza.smsalert.MedicineReminder reminder = Robolectric.buildActivity(com.gartaza.smsalert.MedicineReminder.class).setup().get();
        // Fields are checked dose first, then name, so with both empty the dose message appears.
        reminder.findViewById(R.id.done_check_button).performClick();
        assertEquals("Please enter a medicine dosage", ShadowToast.getTextOfLatestToast());
        reminder.mDose.setText("500 mg");
        reminder.findViewById(R.id.done_check_button).performClick();
        assertEquals("Please enter a medicine name", ShadowToast.getTextOfLatestToast());
        reminder.mName.setText("Keppra");
        // A time one minute in the past must still give an alarm in the future, that is, tomorrow.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        reminder.onTimeSet(null, past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        reminder.findViewById(R.id.done_check_button).performClick();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
    }

    @Test
    public void theFiredAlarmPostsTheReminderWithTakenAndNotTakenActions() {
        // The intent the alarm would deliver: 8:00, daysToWait 1, request id 5.
        Intent fired = new Intent(app, ShowMedicine.class)
                .putExtra("medicineName", "Keppra").putExtra("medicineDose", "500 mg")
                .putExtra("startHour", 8).putExtra("startMinute", 0)
                .putExtra("daysToWait", 1).putExtra("requestID", 5);
        new ShowMedicine().onReceive(app, fired);

        // The posted notification is read under id 7. It must name the dose and medicine in its
        // title and have two actions, the first a broadcast to MedicineTaken.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertNotNull(n);
        assertEquals("Take 500 mg of Keppra", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, n.actions.length);
        assertEquals("Medicine Taken", n.actions[0].title.toString());
        assertEquals(MedicineTaken.class.getName(), shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        // the reminder re-arms itself for the next dose
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());

        // A second medicine's reminder leaves the first one's actions naming the first.
        new ShowMedicine().onReceive(app, new Intent(fired).putExtra("medicineName", "Lamictal").putExtra("requestID", 6));
        // n is the first notification object. Its Taken action must still carry "Keppra" as the
        // name after Lamictal's reminder is posted.
        assertEquals("Keppra", shadowOf(n.actions[0].actionIntent).getSavedIntent().getStringExtra("name"));
    }

    @Test
    public void takenIsRecordedInTheJournal() {
        HomeActivity.instance.eventRepository = new EventRepository2(app);
        // MedicineTaken must write an entry typed "<name> Taken" with a note starting "<dose> of
        // <name> was taken", and set ShowMedicine.medicineTaken.
        new MedicineTaken().onReceive(app, new Intent().putExtra("name", "Keppra").putExtra("dose", "500 mg"));
        JournalRepositoryTest.waitFor(() -> HomeActivity.instance.eventRepository.getCurrentEvents().size() == 1);
        EventRecord e = (EventRecord) HomeActivity.instance.eventRepository.getCurrentEvents().get(0);
        assertEquals("Keppra Taken", e.getEventType());
        assertTrue(e.getEventNote().startsWith("500 mg of Keppra was taken"));
        assertTrue(ShowMedicine.medicineTaken);

        // With the home screen gone the dose is still recorded.
        HomeActivity.instance = null;
        // A new repository over the same database is expected to see both rows, the earlier Keppra
        // one and this Lamictal one.
        new MedicineTaken().onReceive(app, new Intent().putExtra("name", "Lamictal").putExtra("dose", "50 mg"));
        EventRepository2 journal = new EventRepository2(app);
        JournalRepositoryTest.waitFor(() -> journal.getCurrentEvents().size() == 2);
    }

    @Test
    public void notTakenIsRecordedInTheJournal() {
        HomeActivity.instance.eventRepository = new EventRepository2(app);
        // The same as the taken case, but the entry type is "<name> Not Taken".
        new MedicineNotTaken().onReceive(app, new Intent().putExtra("name", "Keppra").putExtra("dose", "500 mg"));
        JournalRepositoryTest.waitFor(() -> HomeActivity.instance.eventRepository.getCurrentEvents().size() == 1);
        assertEquals("Keppra Not Taken", ((EventRecord) HomeActivity.instance.eventRepository.getCurrentEvents().get(0)).getEventType());
    }

    /**
     * Inserts one Keppra record and returns the stored copy, which carries the database-assigned
     * medicineID. Its arguments 4 and 1 match the ID and interval extras the editing test passes.
     */
    private MedicineRecord stored() {
        EventRepository repository = HomeActivity.instance.medicineRepository;
        repository.insert(MedicineRepositoryTest.medicine("Keppra", "500 mg", "8", "30", 4, 1));
        JournalRepositoryTest.waitFor(() -> repository.getCurrentEvents().size() == 1);
        return repository.getCurrentEvents().get(0);
    }

    @Test
    public void editingAMedicineUpdatesItAndReschedulesUnderItsOwnId() {
        MedicineRecord m = stored();
        // The extras mirror what MedicineChange is opened with: times as strings, medicineID from
        // the stored row, ID 4, interval 1 and dayset 0.
        Intent open = new Intent(app, MedicineChange.class).putExtra("startHour", "8").putExtra("startMinute", "30")
                .putExtra("medicineName", "Keppra").putExtra("medicineDose", "500 mg").putExtra("medicineID", m.getmedicineID())
                .putExtra("ID", 4).putExtra("interval", 1).putExtra("dayset", 0);
        MedicineChange change = Robolectric.buildActivity(MedicineChange.class, open).setup().get();
        ((EditText) change.findViewById(R.id.medication_dose)).setText("750 mg");
        // Save writes the new dose at once; the assertion reads it without waiting.
        change.findViewById(R.id.save_medicine_button).performClick();
        assertEquals("750 mg", HomeActivity.instance.medicineRepository.getCurrentEvents().get(0).getmedicineDose());

        MedicineView list = Robolectric.buildActivity(MedicineView.class).setup().get();
        // The change result handed to MedicineView restarts the service under the medicine's own
        // request id 4, with the new dose and dayset 0.
        list.onActivityResult(MedicineView.CHANGE_EVENT_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(4, start.getIntExtra("requestID", 0));
        assertEquals("750 mg", start.getStringExtra("dose"));
        assertEquals(0, start.getIntExtra("dayset", -1));

        // Signed in since: the medicine has no cloud id yet and is changed where it is kept.
        app.getSharedPreferences(MedicineChange.PREFS_NAME, 0).edit().putString("UserID", "u1").commit();
        // Rebuilt after the preference write so the screen reads UserID. The 1000 mg dose must
        // still land in the local repository.
        change = Robolectric.buildActivity(MedicineChange.class, open).setup().get();
        ((EditText) change.findViewById(R.id.medication_dose)).setText("1000 mg");
        change.findViewById(R.id.save_medicine_button).performClick();
        assertEquals("1000 mg", HomeActivity.instance.medicineRepository.getCurrentEvents().get(0).getmedicineDose());
    }

    @Test
    public void deletingTheLastMedicineRemovesItCancelsItsAlarmAndStopsTheService() {
        stored();
        MedicineView list = Robolectric.buildActivity(MedicineView.class).setup().get();
        // A first start of the service schedules exactly one alarm, which the deletion must
        // cancel.
        Robolectric.buildService(MedicineService.class, new Intent(app, MedicineService.class)
                .putExtra("requestID", 4).putExtra("startHour", 8).putExtra("startMinute", 30)
                .putExtra("interval", 1).putExtra("first", true)).create().startCommand(0, 1);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // Position 0 is marked selected directly and reallyDelete is called, bypassing the
        // confirmation dialog.
        list.mAdapter.getSelectedList().add(0);
        list.reallyDelete();
        JournalRepositoryTest.waitFor(() -> HomeActivity.instance.medicineRepository.getCurrentEvents().isEmpty());
        // With the last medicine gone, its alarm is cancelled and StopMedicineService is started.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals(StopMedicineService.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** The next dose as MedicineService computes it for a repeat (not first) start. */
    private Calendar nextDose(int hour, int minute, int interval, int daySet) {
        // Each call starts the service with first=false and request id 3, then reads the next
        // scheduled alarm back as a Calendar.
        Robolectric.buildService(MedicineService.class, new Intent(app, MedicineService.class)
                .putExtra("requestID", 3).putExtra("startHour", hour).putExtra("startMinute", minute)
                .putExtra("interval", interval).putExtra("dayset", daySet).putExtra("first", false)).create().startCommand(0, 1);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm().triggerAtTime);
        return at;
    }

    /**
     * Counts calendar days from today to the alarm's date. Calendar months start at 0, so 1 is
     * added for LocalDate.
     */
    private static long daysFromToday(Calendar at) {
        return ChronoUnit.DAYS.between(LocalDate.now(),
                LocalDate.of(at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void repeatDosesFollowTheirFrequency() {
        Calendar now = Calendar.getInstance();
        // Today's day number since the epoch, taken from UTC milliseconds, is the unit passed as
        // dayset. For example, interval 7 with dayset today gives an alarm seven days out, and
        // interval 2 with dayset tomorrow gives tomorrow.
        int epochDay = (int) (now.getTimeInMillis() / 86400000L);
        assertEquals("daily, time passed: tomorrow", 1L, daysFromToday(nextDose(0, 0, 1, 0)));
        assertEquals("every other day, off day: tomorrow", 1L, daysFromToday(nextDose(12, 0, 2, epochDay + 1)));
        assertEquals("weekly, started today: in a week", 7L, daysFromToday(nextDose(12, 0, 7, epochDay)));
    }

    @Test
    public void stopMedicineServiceStopsTheRunningReminderService() {
        // ActivityManager is made to report MedicineService as running. Starting
        // StopMedicineService must then stop it, which is read back as the next stopped service.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MedicineService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        Robolectric.buildActivity(StopMedicineService.class).setup();
        assertEquals(MedicineService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
