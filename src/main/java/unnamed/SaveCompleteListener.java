/*
 * Runs after an earlier task finishes. Only on success does it write "Saved" under contactSaver,
 * phoneNumber, userId and "Contact", then attach a CompleteListener; a failed task is ignored.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class SaveCompleteListener implements OnCompleteListener {
    public final ContactDialogClickListener owner;
    public SaveCompleteListener(ContactDialogClickListener owner2){
        owner=owner2;
    }
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // mark the contact as saved
            Task saveTask = owner.owner.contactSaver.child(owner.phoneNumber)
                    .child(owner.owner.userId).child("Contact").setValue((Object) "Saved");
            CompleteListener listener = new CompleteListener(this);
            // TaskExecutors.MAIN_THREAD makes the follow-up listener run on the Android main
            // thread.
            saveTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
