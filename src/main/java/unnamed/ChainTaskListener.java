/*
 * Second link in a chain of task callbacks. When the first task succeeds, it follows owner
 * references up to the ContactDialogFragment, deletes this user's entry under the request id in
 * requestsRef, and attaches a ChatCancelListener to that removal.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class ChainTaskListener implements OnCompleteListener {

    public final ClickForwarder owner;

    public ChainTaskListener(ClickForwarder owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task ends the chain here; no removal is attempted.
        if (task.isSuccessful()) {
            RequestStatusListener request = this.owner.owner.holder;
            ContactDialogFragment fragment = request.owner.owner;
            Task next = fragment.requestsRef.child(request.requestId).child(fragment.userId).removeValue();
            ChatCancelListener listener = new ChatCancelListener(this);
            next.addOnCompleteListener(listener);
        }
    }
}
