/*
 * Background task that saves each medicine record through the local DAO and then adds it to the
 * user's Medicine collection in Firestore. doInBackground inserts each record, and writeToJournal
 * stamps it with the returned row id. Each record also gets two posted runnables: one right away
 * on handler2 and one three seconds later on mHandler. The Firestore write finishes later on the
 * main thread through MedicineCompleteListener. writeToJournal therefore returns whatever toReturn
 * holds when it is called, which setReturn can change.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;

public class MedicineJournalTask extends AsyncTask<MedicineRecord, Void, Void> {
    public MedicineEventDao mAsyncTaskDao;
    public FirebaseFirestore mdbFirestore;
    public String toReturn;
    public String mUniqueID;
    /**
     * Both handlers use the Looper of the thread that constructs the task.
     */
    public final Handler mHandler = new Handler();
    public final Handler handler2 = new Handler();

    public MedicineJournalTask(MedicineEventDao medicineEventDao, FirebaseFirestore firebaseFirestore, String uniqueId) {
        this.mAsyncTaskDao = medicineEventDao;
        this.mdbFirestore = firebaseFirestore;
        this.mUniqueID = uniqueId;
    }

    public void setReturn(String toReturn) {
        this.toReturn = toReturn;
    }

    public String writeToJournal(MedicineRecord medicineRecord, String userId, long medicineId) {
        StringUtils.builderOf("it got here to write journal: ").append(this.mdbFirestore).toString();
        // The long row id is narrowed to int, so an id above Integer.MAX_VALUE would wrap.
        medicineRecord.setMedicinetID((int) medicineId);
        (this.mdbFirestore.collection("Users").document(userId).collection("Medicine").add(medicineRecord)).addOnCompleteListener(TaskExecutors.MAIN_THREAD, new MedicineCompleteListener(this, medicineRecord));
        // Falls back to "failure" when no result has been set yet.
        if (this.toReturn == null) {
            this.toReturn = "failure";
        }
        return this.toReturn;
    }

    public Void doInBackground(MedicineRecord... medicineRecordArr) {
        long insert;
        // Each record is inserted and journaled under its own id.
        for (int i = 0; i < medicineRecordArr.length; i++) {
            insert = this.mAsyncTaskDao.insert(medicineRecordArr[i]);
            writeToJournal(medicineRecordArr[i], this.mUniqueID, insert);
            JournalPostRunnable postRunnable = new JournalPostRunnable(this);
            this.handler2.post(postRunnable);
            // Each delayed runnable gets the whole array plus its index; for example, the third
            // record gets i = 2.
            this.mHandler.postDelayed(new DelayedJournalRunnable(this, medicineRecordArr, i), 3000L);
        }
        return null;
    }
}
