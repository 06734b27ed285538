package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * After an accepted request is removed from the user's side, removes it from the other user's side.
 */
public class DeleteCompleteListener implements OnCompleteListener {
    public final CompleteListener owner;

    public DeleteCompleteListener(CompleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            ContactDialogClickListener click = owner.owner.owner;
            click.owner.requestsRef.child(click.phoneNumber).child(click.owner.userId).removeValue();
        }
    }
}
