/*
 * Exercises EventRepository2 end to end. It inserts, edits, deletes and queries journal records in
 * its Room database and checks the copies written to Firestore under Users/<user>/Journal. setUp
 * closes and clears the shared database singleton so each test gets a new repository. Writes are
 * not finished when insert returns, so tests poll with waitFor, which idles the main looper until
 * a condition holds or five seconds pass. The static helpers waitFor and event are reused by the
 * other journal and medicine tests.
 */
package com.gartaza.smsalert.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.EventRecord;
import unnamed.EventRepository2;

/** The journal's repository over its Room database (Robolectric's SQLite) and the Firestore stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JournalRepositoryTest {

    /**
     * Rebuilt before every test against the reset database.
     */
    private EventRepository2 repository;

    @Before
    public void setUp() {
        // The old database is closed before it is dropped. Clearing INSTANCE makes the repository
        // built below open a new database instead of reusing the previous test's instance.
        if (EventRoomDatabase.INSTANCE != null) {
            EventRoomDatabase.INSTANCE.close();
        }
        EventRoomDatabase.INSTANCE = null;
        repository = new EventRepository2((Application) RuntimeEnvironment.getApplication());
    }

    /**
     * Each round first checks the five-second deadline and fails with "timed out" once it has
     * passed. It then idles the main looper so work posted there runs, and sleeps 10 ms so
     * background threads can progress. If done is already true, it returns at once without idling.
     */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is rethrown unchecked so callers passing lambdas need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Builds an unsaved record with location "-" and no cloud key set. A record left without a key
     * is what the null-key queries below select.
     */
    static EventRecord event(String type, String date, String time, String note) {
        EventRecord e = new EventRecord();
        e.setEventType(type);
        e.setEventDate(date);
        e.setEventTime(time);
        e.setEventLocation("-");
        e.setEventNote(note);
        return e;
    }

    @Test
    public void signedInEntryIsMirroredUnderTheUsersJournal() {
        // Inserting with a user id also writes the record to Firestore. The wait covers both the
        // Room row appearing and its cloud key being written back into eventStrExt2.
        repository.insert(event("Seizure", "07-04-2023", "8:00 AM", "cloud"), "mirror-user");
        waitFor(() -> repository.getCurrentEvents().size() == 1
                && ((EventRecord) repository.getCurrentEvents().get(0)).getEventStrExt2() != null);
        // The locally stored key must equal the Firestore document id and must also be saved
        // inside the document as eventStrExt2. This is how a local row and its cloud copy are
        // matched.
        String key = ((EventRecord) repository.getCurrentEvents().get(0)).getEventStrExt2();
        // getResult() is read without waiting on the task, so the query task is expected to be
        // complete already.
        List<DocumentSnapshot> docs = FirebaseFirestore.getInstance().collection("Users").document("mirror-user")
                .collection("Journal").get().getResult().getDocuments();
        assertEquals(1, docs.size());
        assertEquals(key, docs.get(0).getId());
        assertEquals("cloud", docs.get(0).getData().get("eventNote"));
        assertEquals(key, docs.get(0).getData().get("eventStrExt2"));

        // Deleting with the same user id removes the cloud documents as well. One idle of the main
        // looper is expected to leave both stores empty.
        repository.deleteEvents(new ArrayList<>(repository.getCurrentEvents()), "mirror-user");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, repository.getCurrentEvents().size());
        assertEquals(0, FirebaseFirestore.getInstance().collection("Users").document("mirror-user")
                .collection("Journal").get().getResult().size());
    }

    @Test
    public void signedInEditUpdatesTheCloudCopyOrAddsAMissingOne() {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        repository.insert(event("Seizure", "07-04-2023", "8:00 AM", "cloud"), "edit-user");
        waitFor(() -> repository.getCurrentEvents().size() == 1
                && ((EventRecord) repository.getCurrentEvents().get(0)).getEventStrExt2() != null);
        EventRecord stored = (EventRecord) repository.getCurrentEvents().get(0);
        stored.setEventNote("edited");
        // The third argument is the cloud key. Passing the stored one overwrites that document, so
        // the count stays 1 while the note changes to "edited".
        repository.updateTodb(stored, "edit-user", stored.getEventStrExt2());
        shadowOf(Looper.getMainLooper()).idle();
        List<DocumentSnapshot> docs = store.collection("Users").document("edit-user").collection("Journal").get().getResult().getDocuments();
        assertEquals(1, docs.size());
        assertEquals("edited", docs.get(0).getData().get("eventNote"));

        EventRecord local = event("Other", "08-04-2023", "9:00 AM", "offline");
        // A record inserted without an account gets no cloud key, which makes it the row
        // getNullDBEvents returns.
        repository.insertWithoutAccount(local);
        waitFor(() -> repository.getCurrentEvents().size() == 2);
        EventRecord unsynced = (EventRecord) repository.getNullDBEvents(null).get(0);
        // The key passed here is "failure", not an existing document id. The repository is then
        // expected to add the record as a new document and store its key locally, leaving two
        // cloud documents and no unsynced rows.
        repository.updateTodb(unsynced, "edit-user", "failure");
        waitFor(() -> repository.getNullDBEvents(null).isEmpty());
        assertEquals(2, store.collection("Users").document("edit-user").collection("Journal").get().getResult().size());
        assertEquals(2, repository.getCurrentEvents().size());
    }

    @Test
    public void queriesSelectByTypeAndCloudKey() {
        EventRecord seizure = event("Seizure", "01-01-2020", "1:00 AM", "-");
        // Only this record carries a cloud key, so getDBEvents("doc-1") finds it, and the other
        // record is the only one left with a null key.
        seizure.setEventStrExt2("doc-1");
        repository.insertWithoutAccount(seizure);
        repository.insertWithoutAccount(event("Seizure-Free", "02-01-2020", "1:00 AM", "-"));
        waitFor(() -> repository.getCurrentEvents().size() == 2);
        // Of the two records, only the "Seizure" one counts; "Seizure-Free" does not.
        assertEquals(1, repository.getCurrentSzrEvents().size());
        assertEquals("Seizure", ((EventRecord) repository.getDBEvents("doc-1").get(0)).getEventType());
        // A null key passed to getDBEvents matches nothing. getNullDBEvents(null), used below,
        // returns the rows whose key is null.
        assertEquals(0, repository.getDBEvents(null).size());
        List<EventRecord> unsynced = repository.getNullDBEvents(null);
        assertEquals(1, unsynced.size());
        assertNull(unsynced.get(0).getEventStrExt2());
    }

    @Test
    public void yearIsTheDatesThirdPart() {
        // The year comes from the third dash-separated part, so "12-05-2021" gives 2021. When that
        // part is not a number or is missing, as with "later", "--" or "", the test pins the
        // fallback values the repository returns.
        assertEquals(2021, repository.getYear("12-05-2021"));
        assertEquals(2019, repository.getYear("12-05-later"));
        assertEquals(2020, repository.getYear("--"));
        assertEquals(2020, repository.getYear(""));
    }
}
