/*
 * Forwards the medicine list's calls to an EventRepository supplied through setup. Until setup
 * runs, the repository is null: getAllEvents returns null and the other calls throw
 * NullPointerException.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The medicine list's view model; setup must run before the other calls.
 */
public class EventViewModel extends AndroidViewModel {

    public EventRepository mRepository;
    public LiveData mAllEvents;

    public EventViewModel(Application application) {
        super(application);
    }

    public void setup(EventRepository repository) {
        mRepository = repository;
        // Cached here so that getAllEvents keeps returning the repository's one LiveData.
        mAllEvents = mRepository.getAllEvents();
    }

    public LiveData getAllEvents() {
        return mAllEvents;
    }

    public void insert(MedicineRecord medicine) {
        mRepository.insert(medicine);
    }

    public void insertWithDB(MedicineRecord medicine, String userID) {
        mRepository.insertWithDB(medicine, userID);
    }

    /**
     * Removes local rows only; deleteWithAccount also deletes the Firestore copies.
     */
    public void deleteEvents(List medicines) {
        mRepository.deleteEventsWithoutAccount(medicines);
    }

    public void deleteWithAccount(List medicines, String userID) {
        mRepository.deleteEvents(medicines, userID);
    }
}
