package com.gartaza.smsalert.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.EditText;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.MedicineService;
import com.gartaza.smsalert.MedicineTaken;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.ShowMedicine;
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

import java.util.Calendar;

import unnamed.EventRecord;
import unnamed.EventRepository;
import unnamed.EventRepository2;

/** Medicine reminders as the app joins them: MedicineReminder -> MedicineView -> MedicineService -> ShowMedicine. */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MedicineRoomDatabase.INSTANCE = null;
        HomeActivity.instance = Robolectric.buildActivity(HomeActivity.class).get();
        HomeActivity.instance.medicineRepository = new EventRepository(app);
    }

    private Intent save(String name, String dose, int hour, int minute) {
        MedicineReminder reminder = Robolectric.buildActivity(MedicineReminder.class).setup().get();
        ((EditText) reminder.findViewById(R.id.medication_name)).setText(name);
        ((EditText) reminder.findViewById(R.id.medication_dose)).setText(dose);
        reminder.onTimeSet(null, hour, minute);
        reminder.findViewById(R.id.save_medicine_button).performClick();
        return shadowOf(reminder).getResultIntent();
    }

    @Test
    public void savingAMedicineSchedulesItsReminderAtTheChosenTime() {
        Intent result = save("Keppra", "500 mg", 21, 15);
        MedicineView list = Robolectric.buildActivity(MedicineView.class).setup().get();
        list.onActivityResult(MedicineView.NEW_EVENT_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);
        MedicineRepositoryTest.waitFor(() -> HomeActivity.instance.medicineRepository.getCurrentEvents().size() == 1);

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MedicineService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(MedicineService.class, start).create().startCommand(0, 1);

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
        assertEquals(null, save("", "500 mg", 8, 0));
        assertEquals("Please enter a medicine name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFiredAlarmPostsTheReminderWithTakenAndNotTakenActions() {
        Intent fired = new Intent(app, ShowMedicine.class)
                .putExtra("medicineName", "Keppra").putExtra("medicineDose", "500 mg")
                .putExtra("startHour", 8).putExtra("startMinute", 0)
                .putExtra("daysToWait", 1).putExtra("requestID", 5);
        new ShowMedicine().onReceive(app, fired);

        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7);
        assertNotNull(n);
        assertEquals("Take 500 mg of Keppra", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, n.actions.length);
        assertEquals("Medicine Taken", n.actions[0].title.toString());
        assertEquals(MedicineTaken.class.getName(), shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        // the reminder re-arms itself for the next dose
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void takenIsRecordedInTheJournal() {
        HomeActivity.instance.eventRepository = new EventRepository2(app);
        new MedicineTaken().onReceive(app, new Intent().putExtra("name", "Keppra").putExtra("dose", "500 mg"));
        MedicineRepositoryTest.waitFor(() -> HomeActivity.instance.eventRepository.getCurrentEvents().size() == 1);
        EventRecord e = (EventRecord) HomeActivity.instance.eventRepository.getCurrentEvents().get(0);
        assertEquals("Keppra Taken", e.getEventType());
        assertTrue(e.getEventNote().startsWith("500 mg of Keppra was taken"));
        assertTrue(ShowMedicine.alarmScheduled);
    }
}
