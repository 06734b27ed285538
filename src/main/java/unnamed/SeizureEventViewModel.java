/*
 * Exposes seizure events from EventRepository2 to the UI. setup must run before any method that
 * uses mRepository, which is null until then. getAllEvents returns the LiveData fetched by the
 * latest setup or triggerGetAll. The dummy list is created once and reused, while getEventListTest
 * builds a new one-record list on each call.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class SeizureEventViewModel extends AndroidViewModel {

    public static final String PREFS_NAME = "SeizurePrefsFile";

    public EventRepository2 mRepository;

    public LiveData mAllEvents;

    public EventList mDummyEventList;


    public SeizureEventViewModel(Application application){
        super(application);

    }

    public void setup(EventRepository2 repository){
        mRepository = repository;
        mAllEvents = mRepository.getAllEvents();

        String events = "events: " + mAllEvents;
    }

    public void triggerGetAll(){
        // This swaps in a new LiveData object; observers attached to the previous one stay on it
        // and do not move to the new one.
        mAllEvents = mRepository.getAllEvents();
    }

    public EventList getDummyList(){
        // Lazy creation means every call after the first returns the same EventList.
        if(mDummyEventList == null){
            mDummyEventList = new EventList();
        }
        return mDummyEventList;
    }

    public List getEventListTest(){
        List<EventRecord> dummyList = new ArrayList<EventRecord>();
        EventRecord dummyEvent = new EventRecord();
        dummyEvent.seteventID(-1);
        dummyEvent.setEventType("Example Type1");
        dummyEvent.setEventDate("Date");
        dummyList.add(dummyEvent);
        return dummyList;
    }

    public LiveData getAllEvents(){return mAllEvents;}

    /**
     * Write a new event to the database
     * @param event The event to write.
     */
    public long insert(EventRecord event, String account){
        // Returns the long the repository gives back for this insert, unchanged.
        return mRepository.insert(event, account);
    }
    public void insertWithoutDB(EventRecord event){
        mRepository.insertWithoutAccount(event);
    }
    public void deleteEvents(ArrayList checkedEvents){
        mRepository.deleteEventsWithoutAccount(checkedEvents);
    }
    public void deleteEventsWithAccount(ArrayList checkedEvents, String account){
        mRepository.deleteEvents(checkedEvents, account);
    }
    public int getInsertions(){ return mRepository.getInsertions(); }

}
