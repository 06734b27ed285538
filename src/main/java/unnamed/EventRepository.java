/*
 * Fronts the medicine store for the view model. Reads go straight to the Room DAO, inserts are
 * handed to task objects, and the methods taking a user id also write to or delete from Firestore.
 * The Firestore handle is static, so each new repository reassigns the one shared by all
 * instances. In updateTodb and deleteEvents the remote call is not awaited, and a remote failure
 * does not stop the local change.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;
import com.gartaza.smsalert.medicinedatabase.MedicineRoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the medicine reminders in the local Room store and, for a signed-in user, mirrors them to
 * Firestore under Users, then the user id, then Medicine.
 */
public class EventRepository {

    public MedicineEventDao mMedicineDao;
    public LiveData mAllEvents;
    public List<MedicineRecord> currentEvents;

    public static FirebaseFirestore dbFirestore;

    public EventRepository(Application application) {
        dbFirestore = FirebaseFirestore.getInstance();
        MedicineRoomDatabase db = MedicineRoomDatabase.getDatabase(application);
        mMedicineDao = db.medicineDao();
        // Obtained once here; getAllEvents hands out this same object every time.
        mAllEvents = mMedicineDao.getOrderedEvents();
    }

    public LiveData getAllEvents() {
        return mAllEvents;
    }

    public List<MedicineRecord> getCurrentEvents() {
        // Queries the DAO on the calling thread and keeps the result in currentEvents.
        currentEvents = mMedicineDao.getEvents();
        return currentEvents;
    }

    public List<MedicineRecord> getEvents() {
        return mMedicineDao.getEvents();
    }

    public List<MedicineRecord> getDBEvents(String dbID) {
        return mMedicineDao.getMedicinesInDatabase(dbID);
    }

    public List<MedicineRecord> getNullDBEvents() {
        return mMedicineDao.getNullMedicinesInDatabase();
    }

    public void insert(MedicineRecord medicine) {
        // The record is handed to InsertAsyncTask, which does the insert.
        new InsertAsyncTask(mMedicineDao).execute(medicine);
    }

    public void insertWithDB(MedicineRecord medicine, String userID) {
        new MedicineJournalTask(mMedicineDao, dbFirestore, userID).execute(medicine);
    }

    public void update(MedicineRecord medicine) {
        mMedicineDao.update(medicine);
    }

    /**
     * The Firestore document keyed by dbID is rewritten, then the local row.
     */
    public void updateTodb(MedicineRecord medicine, String userID, String dbID) {
        // set replaces the whole document with the record's fields. It is asynchronous, so the
        // local update below runs without waiting for the remote result.
        dbFirestore.collection("Users").document(userID).collection("Medicine").document(dbID).set(medicine);
        mMedicineDao.update(medicine);
    }

    public void deleteEventsWithoutAccount(List deleteEvents) {
        // Every element must be a MedicineRecord; otherwise toArray into this typed array throws
        // ArrayStoreException.
        MedicineRecord[] medicines = new MedicineRecord[deleteEvents.size()];
        deleteEvents.toArray(medicines);
        mMedicineDao.deleteEvents(medicines);
    }

    /**
     * Each record's Firestore document (its key is kept in medicineStrExt2) is deleted; local rows
     * are removed whatever the remote outcome.
     */
    public void deleteEvents(List deleteEvents, String userID) {
        for (int i = 0; i < deleteEvents.size(); i++) {
            MedicineRecord medicine = (MedicineRecord) deleteEvents.get(i);
            String dbID = medicine.getmedicineStrExt2();
            // Records with no key, or whose key is the string failure, are skipped here and only
            // removed locally below.
            if (dbID != null && !dbID.equals("failure")) {
                // A failed delete is reported on the main thread through ErrorLogListener, which
                // is given the record concerned.
                dbFirestore.collection("Users").document(userID).collection("Medicine").document(dbID).delete()
                        .addOnFailureListener(TaskExecutors.MAIN_THREAD, new ErrorLogListener(this, medicine));
            }
        }
        deleteEventsWithoutAccount(deleteEvents);
    }
}
