package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

/**
 * After a declined request is removed from the user's side, removes it from the other user's side.
 */
public class ContactController implements OnCompleteListener {
    public final ContactDialogClickListener owner;

    public ContactController(ContactDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ContactDialogFragment fragment = owner.owner;
            fragment.requestsRef.child(owner.phoneNumber).child(fragment.userId).removeValue()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new ContactDeleteListener(this));
        }
    }
}
