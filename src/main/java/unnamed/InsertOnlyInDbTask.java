package unnamed;

import android.os.AsyncTask;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Stores an event in the local journal only; nothing is written to Firestore.
 */
public class InsertOnlyInDbTask extends AsyncTask<EventRecord, Void, Void> {
    public final EventDao mAsyncTaskDao;
    public final FirebaseFirestore mdbFirestore;
    public final String mUniqueID;

    public InsertOnlyInDbTask(EventDao dao, FirebaseFirestore firestore, String uniqueID) {
        this.mAsyncTaskDao = dao;
        this.mdbFirestore = firestore;
        this.mUniqueID = uniqueID;
    }

    @Override
    public Void doInBackground(EventRecord... params) {
        mAsyncTaskDao.insert(params[0]);
        return null;
    }
}
