/*
 * Fetches the ordered events from the DAO off the main thread, then stores the resulting LiveData
 * on the repository in onPostExecute, which runs on the main thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import android.os.AsyncTask;

public class LoadEventsTask extends AsyncTask<Void, Void, LiveData> {
    public EventRepository er;
    public MedicineEventDao mAsyncTaskDao;

    public LoadEventsTask(MedicineEventDao medicineEventDao, EventRepository eventRepository) {
        mAsyncTaskDao = medicineEventDao;
        er = eventRepository;
    }

    @Override
    public LiveData doInBackground(Void... voids) {
        LiveData mEvents = mAsyncTaskDao.getOrderedEvents();
        String s = "ev result: " + mEvents;
        return mEvents;
    }

    @Override
    public void onPostExecute(LiveData liveData) {
        // Until this runs, mAllEvents keeps its earlier value, so readers can't rely on it right
        // after execute.
        er.mAllEvents = liveData;
    }
}
