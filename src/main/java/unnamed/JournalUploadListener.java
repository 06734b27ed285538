package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

/**
 * A local journal event added to the store after a first Google sign-in: the new document's id is
 * kept on the event ("failure" when the write failed) and the local event is updated.
 */
public class JournalUploadListener implements OnCompleteListener {
    public final LoginActivityOnboarding activity;
    public final EventRecord event;

    public JournalUploadListener(LoginActivityOnboarding activity, EventRecord event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            event.setEventStrExt2("failure");
        } else {
            String id = ((DocumentReference) task.getResult()).getId();
            event.setEventStrExt2(id);
            activity.firestore.collection("Users").document(activity.userEmail).collection("Journal").document(id).set(event);
        }
        activity.repository.update(event);
    }
}
