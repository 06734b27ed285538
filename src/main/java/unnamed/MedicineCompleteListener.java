/*
 * Handles completion of a Firestore add for a medicine record. On success it stores the new
 * document id in the record and writes the record under that id in the user's Medicine collection.
 * On failure it marks the record with "failure". Either way, the record is then updated through
 * the task's DAO.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;

public class MedicineCompleteListener implements OnCompleteListener {
    public final MedicineRecord event;
    public final MedicineJournalTask medicineJournalTask;

    public MedicineCompleteListener(MedicineJournalTask medicineJournalTask1,MedicineRecord event1){

        medicineJournalTask  = medicineJournalTask1;
        event = event1;
    }

    @Override
    public void onComplete(Task task) {

        DocumentReference emailMessageToBeSent;
        if (!task.isSuccessful()) {
            event.setmedicineStrExt2("failure");
        } else {

            event.setmedicineStrExt2(((DocumentReference)task.getResult()).getId());
            emailMessageToBeSent = medicineJournalTask.mdbFirestore.collection("Users").document(medicineJournalTask.mUniqueID).collection("Medicine").document(((DocumentReference)task.getResult()).getId());
            // The id is set before this write, so the stored copy carries its own document id.
            emailMessageToBeSent.set(event);
        }
        event.getmedicineStrExt2();
        // Runs right after set is started, without waiting for it to finish.
        medicineJournalTask.mAsyncTaskDao.update(event);
    }



}
