/*
 * AsyncTask that inserts a MedicineRecord through the DAO on a background thread.
 */
package unnamed;

import android.os.AsyncTask;

public class InsertEventTask extends AsyncTask<MedicineRecord, Void, Void>
{
    public MedicineEventDao mAsyncTaskDao;
    
    public InsertEventTask(final MedicineEventDao mAsyncTaskDao) {
        super();
        this.mAsyncTaskDao = mAsyncTaskDao;
    }
    
    public Void doInBackground(final MedicineRecord... array) {
        ("this is the event to add: " + array[0]).toString();
        // Only the first argument is inserted. Calling the task with no records throws
        // ArrayIndexOutOfBoundsException on the line above.
        this.mAsyncTaskDao.insert(array[0]);
        return null;
    }
}
