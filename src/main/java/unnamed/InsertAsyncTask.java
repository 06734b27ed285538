package unnamed;

import android.os.AsyncTask;

/**
 * Background task that inserts one medicine record through the DAO, off the UI thread.
 */
public class InsertAsyncTask extends AsyncTask<MedicineRecord, Void, Void> {

    public MedicineEventDao mAsyncTaskDao;

    public InsertAsyncTask(MedicineEventDao dao) {
        mAsyncTaskDao = dao;
    }

    @Override
    public Void doInBackground(MedicineRecord... medicineEvents) {
        // Only the first argument is inserted, and calling with no records throws
        // ArrayIndexOutOfBoundsException.
        mAsyncTaskDao.insert((medicineEvents[0]));
        return null;
    }
}
