/*
 * Saves each event record locally and then to Firestore. doInBackground inserts each record
 * through the DAO and passes the row id to writeToJournal. writeToJournal sets that id as the
 * event id and adds the record to the user's Journal collection, with a JournalWriteListener on
 * the result. doInBackground then posts a NoOpRunnable, and a DelayedRetryRunnable three seconds
 * later. toReturn is shared by writeToJournal and setReturn.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

public class WriteJournalTask extends AsyncTask<EventRecord, Void, Void> {

    public EventDao mAsyncTaskDao;
    public FirebaseFirestore mdbFirestore;
    public String mUniqueID;
    public String toReturn;
    public EventRecord event;
    /**
     * Both handlers bind to the Looper of the thread that constructs the task, so runnables posted
     * from doInBackground run on that thread.
     */
    public final Handler mHandler = new Handler();
    public final Handler handler2 = new Handler();

    public WriteJournalTask(EventDao dao, FirebaseFirestore reference, String uniqueID) {
        mdbFirestore = reference;
        mAsyncTaskDao = dao;
        mUniqueID = uniqueID;

    }

    @Override
    @SuppressWarnings("unchecked")
    public Void doInBackground(final EventRecord... params) {
        // The id passed to writeToJournal comes from inserting that same record.
        long id;
        EventRecord event1;
        for (int i = 0; i < params.length; i++) {
            event1 = params[i];
            id = mAsyncTaskDao.insert(event1);
            writeToJournal(event1, mUniqueID, id);

            Runnable NoOpRunnable = new NoOpRunnable(this);
            handler2.post(NoOpRunnable);
            Runnable DelayedRetryRunnable = new DelayedRetryRunnable(this, params, i);
            mHandler.postDelayed(DelayedRetryRunnable, 3000);
        }
        return null;
    }


    // Adds the event to the user's Journal collection; returns "failure" unless a result was already set.
    public String writeToJournal(EventRecord event, String mUniqueID,long id) {
        event.seteventID((int)id);
        Task<DocumentReference> emailMessageToBeSent = mdbFirestore.collection("Users").document(mUniqueID).collection("Journal")
                .add(event);

        emailMessageToBeSent.addOnCompleteListener(new JournalWriteListener(this, event));
        // The Firestore add finishes later, so this sees only a value set earlier, and toReturn is
        // never cleared.
        if (toReturn == null) {
            toReturn = "failure";
        }
        return toReturn;
    }

    public void setReturn(String toReturn) {
        this.toReturn = toReturn;
    }





}
