/*
 * Checks that a medicine saved for a signed-in user gets a cloud key in its medicineStrExt2 field,
 * and that the same key finds it in the local database. setUp closes and clears the shared
 * MedicineRoomDatabase.INSTANCE before each test, so the EventRepository built next cannot reuse a
 * database left open by an earlier test. The medicine helper builds the record that the test
 * inserts.
 */
package com.gartaza.smsalert.medicine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.gartaza.smsalert.journal.JournalRepositoryTest;
import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EventRepository;
import unnamed.MedicineRecord;

/** The medicine repository over its Room database (Robolectric's SQLite) and the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MedicineRepositoryTest {

    private EventRepository repository;

    @Before
    public void setUp() {
        // Closing before nulling releases the old connection; clearing the field alone would leave
        // it open.
        if (MedicineRoomDatabase.INSTANCE != null) {
            MedicineRoomDatabase.INSTANCE.close();
        }
        MedicineRoomDatabase.INSTANCE = null;
        repository = new EventRepository((Application) RuntimeEnvironment.getApplication());
    }

    /**
     * Static so other tests can build records with it; each argument goes straight into the
     * matching setter.
     */
    public static MedicineRecord medicine(String name, String dose, String hour, String minute, int timerId, int interval) {
        MedicineRecord m = new MedicineRecord();
        m.setName(name);
        m.setDose(dose);
        m.setStartHour(hour);
        m.setStartMinute(minute);
        m.setmedicineTimerId(timerId);
        m.setmedicineInterval(interval);
        return m;
    }

    @Test
    public void aSignedInUsersMedicineKeepsItsCloudDocumentKey() {
        repository.insertWithDB(medicine("Keppra", "500 mg", "8", "30", 1, 1), "user-1");
        // The row and its key appear after insertWithDB returns, so the test polls; checking only
        // the size could read the row before its key is set.
        JournalRepositoryTest.waitFor(() -> repository.getCurrentEvents().size() == 1
                && repository.getCurrentEvents().get(0).getmedicineStrExt2() != null);
        String key = repository.getCurrentEvents().get(0).getmedicineStrExt2();
        // A key equal to "failure" fails the test; any other non-null key passes this check.
        assertNotEquals("failure", key);
        // Looking up by the key must give exactly one row, so the key belongs to this medicine
        // alone.
        assertEquals(1, repository.getDBEvents(key).size());
    }
}
