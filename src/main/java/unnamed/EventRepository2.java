/*
 * Repository over the Room event table, mirrored in Firestore under Users/<uid>/Journal. The
 * constructor stores the Firestore instance in a static field and gets the DAO and its ordered
 * LiveData. Read methods call the DAO directly and cache the returned lists in fields, while
 * inserts go through task objects that are given the event. insertWithoutAccount, insert and both
 * update methods first set the event's year from its date with getYear. Firestore writes and
 * deletes report through main-thread listeners, and the local delete and update that follow them
 * do not wait for the result.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.journaldatabase.EventRoomDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EventRepository2 {


    public EventDao mEventDao;
    public LiveData mAllEvents;
    public List currentEvents;

    public List dbEvents;

    public List dbNullEvents;

    /**
     * Static, so each construction reassigns the instance shared by every repository.
     */
    public static FirebaseFirestore dbFirestore;

    public static ArrayList journalToDelete = new ArrayList();

    /**
     * Counts calls to insertFromLogin, insertWithoutAccount and insert, not completed writes;
     * insertOnlyInDB does not add to it.
     */
    public int insertions = 0;

    public EventRepository2(Application application) {
        dbFirestore = FirebaseFirestore.getInstance();
        EventRoomDatabase db = EventRoomDatabase.getDatabase(application);
        mEventDao= db.eventDao();
        mAllEvents = mEventDao.getOrderedEvents();

    }


    public EventRoomDatabase getRoom(Application application) {
        return EventRoomDatabase.getDatabase(application);
    }

    public LiveData getAllEvents() {
        new StringBuilder("2, Events: ").append(mAllEvents).toString();
        return mAllEvents;
    }

    public List<EventRecord> getCurrentEvents() {
        currentEvents = mEventDao.getEvents();
        new StringBuilder("CurrentEvents: ").append(currentEvents).toString();
        return currentEvents;
    }

    public List getCurrentSzrEvents() {
        currentEvents = mEventDao.getSzrEvents();
        new StringBuilder("CurrentEvents: ").append(currentEvents).toString();
        return currentEvents;
    }


    public List getDBEvents(String userID) {
        dbEvents = mEventDao.getEventsInDatabase(userID);
        new StringBuilder("CurrentEvents: ").append(currentEvents).toString();

        return dbEvents;
    }

    public List getNullDBEvents(String userID) {
        dbNullEvents = mEventDao.getNullEventsInDatabase();
        new StringBuilder("CurrentEvents: ").append(currentEvents).toString();

        return dbNullEvents;
    }

    public List getEvents() {
        return mEventDao.getEvents();
    }

    public int getInsertions() {
        return insertions;
    }

    public void insertFromLogin(EventRecord event) {

        insertions++;
        // Unlike the other insert paths, this one keeps the event's year as given.
        new AsyncInsertTask(mEventDao).execute(event);
    }


    public long insertWithoutAccount(EventRecord event) {

        insertions++;
        event.setEventYear(getYear(event.getEventDate()));
        new AsyncInsertTask(mEventDao).execute(event);
        // Returns 0 at once, without waiting for the task to finish.
        return 0;
    }


    /**
     * Expects dash-separated parts with the year third; for example, "12-05-2021" gives 2021. A
     * non-numeric year logs and returns 2019. Any input with fewer than three parts, including a
     * string of only dashes, returns 2020.
     */
    public int getYear(String date) {

        // split drops trailing empty parts, so "12-05-" gives two parts and returns 2020; extra
        // parts are ignored, so "1-2-2021-x" gives 2021.
        String[] dateParts = date.split("-");

        int length = dateParts.length;

        if (length < 3) {
            return 2020;
        } else {
            int eventYear = 2019;
            String eventYearString = dateParts[2];
            try {
                // parseInt rejects surrounding spaces, so a third part of "2021 " leaves the
                // default 2019.
                eventYear = Integer.parseInt(eventYearString);

            } catch (NumberFormatException ne) {
                System.out.println(new StringBuilder("NumberFormatException: ").append(ne.getMessage()).toString());
            }

            return eventYear;
        }
    }

    public  long insert (EventRecord event, String userID)
    {

        insertions++;
        event.setEventYear(getYear(event.getEventDate()));
        // Unlike the insert without an account, this task also receives the Firestore instance and
        // the user id.
        new WriteJournalTask(mEventDao, dbFirestore, userID).execute(event);

        return 0;

    }

    public  long insertOnlyInDB (final EventRecord event, final String userID) {

        new InsertOnlyInDbTask(mEventDao, dbFirestore, userID).execute(event);

        return 0;
    }

    public void deleteFromDatabase(final EventRecord event, String userID, final String journal)
    {

        // Only a failure listener is attached, and it is given the event, so a failed remote
        // delete is handled by EventFailureListener.
        Task task = dbFirestore.collection("Users").document(userID).collection("Journal").document(journal).delete();
        EventFailureListener failureListener = new EventFailureListener(this, event);
        Task taskImpl = task;
        taskImpl.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);

    }


    public void deleteEventsWithoutAccount(ArrayList deleteEvents)
    {
        EventRecord[] tempEvents = new EventRecord[deleteEvents.size()];

        deleteEvents.toArray(tempEvents);

        mEventDao.deleteEvents(tempEvents);


    }


    /**
     * Each event's getEventStrExt2 value is used as its journal document id for the remote delete;
     * the Room rows are then removed in one call without waiting. An empty list makes no remote
     * calls.
     */
    public void deleteEvents(ArrayList deleteEvents, String userID)
    {
        EventRecord[] tempEvents = new EventRecord[deleteEvents.size()];

        deleteEvents.toArray(tempEvents);

        for (int i=0; i < deleteEvents.size(); i++)
        {
            EventRecord event = (EventRecord) deleteEvents.get(i);
            deleteFromDatabase(event, userID, event.getEventStrExt2());
        }

        mEventDao.deleteEvents(tempEvents);


    }


    public void writeToJournal (EventRecord event, String userID)
    {

        new StringBuilder("it got here to write journal: ").append(dbFirestore).toString();

        // add lets Firestore generate the document id, and all three listeners run on the main
        // thread.
        Task task = dbFirestore.collection("Users").document(userID).collection("Journal").add(event);
        Task taskImpl = task;
        taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new EventSuccessListener(this));
        taskImpl.addOnFailureListener(TaskExecutors.MAIN_THREAD, new DocumentAddFailureListener2(this));
        taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new NoOpListener2(this));

    }



    public void journalUpdate (EventRecord event, String userID, String journalEntry)
    {
        // set overwrites the whole document at journalEntry with the event.
        dbFirestore.collection("Users").document(userID).collection("Journal").document(journalEntry).set(event);
    }

    public void getEventsAsync() {

        new GetEventsTask(mEventDao, this).execute();
    }

    public void update (EventRecord event)
    {
        event.setEventYear(getYear(event.getEventDate()));
        mEventDao.update(event);

    }


    public void updateTodb (EventRecord event, String userID, String journalKey)
    {
        event.setEventYear(getYear(event.getEventDate()));
        String  txnTime = String.valueOf(System.currentTimeMillis());
        // The null test comes first so that equals is never called on null; a null key or the
        // literal "failure" routes the event to insertOnlyInDB, and that path leaves ext3
        // unchanged.
        if (journalKey == null || journalKey.equals("failure") )
        {
            insertOnlyInDB(event, userID);
        } else {
            event.setEventStrExt3(txnTime);
            journalUpdate(event, userID, journalKey);
        }
        Calendar calendar = Calendar.getInstance();

        // The local row is updated on both branches, after the remote write has only been started.
        mEventDao.update(event);

    }

}
