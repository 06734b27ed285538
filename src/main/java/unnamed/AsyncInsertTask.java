/*
 * Inserts one EventRecord through the given EventDao on AsyncTask's background thread; only
 * params[0] is used, and an empty call throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.os.AsyncTask;

public class AsyncInsertTask extends AsyncTask <EventRecord, Void, Void> {

    public EventDao mAsyncTaskDao;
    public AsyncInsertTask(EventDao dao) {
        mAsyncTaskDao = dao;
    }

    @Override
    public Void doInBackground(final EventRecord... params) {
        mAsyncTaskDao.insert(params[0]);
        return null;
    }
}
