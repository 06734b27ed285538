package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

/**
 * A local medicine added to the store after a first Google sign-in: the new document's id is kept
 * on the medicine ("failure" when the write failed) and the local medicine is updated.
 */
public class MedicineWriteListener implements OnCompleteListener {
    public final LoginActivityOnboarding activity;
    public final MedicineRecord record;

    public MedicineWriteListener(LoginActivityOnboarding activity, MedicineRecord record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            record.setmedicineStrExt2("failure");
        } else {
            String id = ((DocumentReference) task.getResult()).getId();
            record.setmedicineStrExt2(id);
            activity.firestore.collection("Users").document(activity.userEmail).collection("Medicine").document(id).set(record);
        }
        activity.eventRepository.update(record);
    }
}
