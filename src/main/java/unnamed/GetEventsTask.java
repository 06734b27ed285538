package unnamed;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

/**
 * Loads the ordered journal LiveData off the main thread and hands it to the repository.
 */
public class GetEventsTask extends AsyncTask<Void, Void, LiveData> {
    public final EventDao mAsyncTaskDao;
    public final EventRepository2 repository;

    public GetEventsTask(EventDao dao, EventRepository2 repository) {
        this.mAsyncTaskDao = dao;
        this.repository = repository;
    }

    @Override
    public LiveData doInBackground(Void... voids) {
        return mAsyncTaskDao.getOrderedEvents();
    }

    @Override
    public void onPostExecute(LiveData liveData) {
        repository.mAllEvents = liveData;
    }
}
