package unnamed;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

/**
 * After a Medicine write, medicineStrExt2 gets "failure" or the new id. On success the record is
 * also saved under that id.
 */
public class MedicineWriteCompleteListener implements ue0 {

    public final RegisterUserAccount account;
    public final MedicineRecord record;

    public MedicineWriteCompleteListener(RegisterUserAccount account, MedicineRecord record) {
        this.account = account;
        this.record = record;
    }

    @Override
    public void onComplete(ze0 task) {
        if (!task.isSuccessful()) {
            record.setmedicineStrExt2("failure");
        } else {
            record.setmedicineStrExt2(((AuthResult2) task.getResult()).getId());
            account.firestore.collection("Users")
                    .document(account.userId)
                    .collection("Medicine")
                    .document(((AuthResult2) task.getResult()).getId())
                    .set(record);
        }

        // Medicine events are updated on both paths, including failure.
        account.medicineEvents.update(record);
    }
}
