/*
 * After a medicine document is added, records the outcome on the medicine, either the new document
 * id or the text failure, and saves the record back to the local repository.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class MedicineSaveListener implements OnCompleteListener {
    public final RegisterUserAccountOnboarding activity;
    public final MedicineRecord medicine;

    public MedicineSaveListener(RegisterUserAccountOnboarding a, MedicineRecord m) {
        this.activity = a;
        this.medicine = m;
    }

    @Override
    public void onComplete(Task task) {
        if(!task.isSuccessful()) {
            medicine.setmedicineStrExt2("failure");
        } else {
            // The id is stored on the record before the write below, so the copy saved under
            // Users, then userId, then Medicine, then that id already carries its own id.
            medicine.setmedicineStrExt2(((DocumentReference) task.getResult()).getId());

            activity.firestore.collection("Users").document(activity.userId).collection("Medicine").document(
                ((DocumentReference) task.getResult()).getId()
            ).set(medicine);
        }
        // Runs on both paths, so the local record always gets the outcome.
        activity.medicineRepository.update(medicine);
    }
}
