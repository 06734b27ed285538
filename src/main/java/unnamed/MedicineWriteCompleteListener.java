/*
 * Handles the end of a medicine-record write by putting the new document id, or a failure marker,
 * on the record. On success it also stores a copy under the user's Medicine collection, and on
 * either outcome it then updates the local event list.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class MedicineWriteCompleteListener implements OnCompleteListener {

    public final RegisterUserAccount account;
    public final MedicineRecord record;

    public MedicineWriteCompleteListener(RegisterUserAccount account, MedicineRecord record) {
        this.account = account;
        this.record = record;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            // On failure the literal marker goes into the same field that would otherwise hold the
            // document id.
            record.setmedicineStrExt2("failure");
        } else {
            record.setmedicineStrExt2(((DocumentReference) task.getResult()).getId());
            // The copy is written under Users/{userId}/Medicine using the id of the document just
            // created, and this set call is not waited on.
            account.firestore.collection("Users")
                    .document(account.userId)
                    .collection("Medicine")
                    .document(((DocumentReference) task.getResult()).getId())
                    .set(record);
        }

        // This runs on both branches, so the event list gets the record with either the id or the
        // failure marker.
        account.medicineEvents.update(record);
    }
}
