/*
 * Completion listener for a contact deletion task that shows a short "Contact Deleted" toast only
 * when the task succeeded; a failed task produces nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import android.widget.Toast;

public class ContactDeleteListener implements OnCompleteListener {
    public final ContactController controller;

    public ContactDeleteListener(ContactController contactController) {
        controller = contactController;
    }

    @Override
    public void onComplete(Task task) {
        // The toast's context is reached through the controller's owner chain down to the root
        // view.
        if (task.isSuccessful())
            Toast.makeText(
                    controller.owner.owner.rootView.getContext(),
                    "Contact Deleted", Toast.LENGTH_SHORT).show();
    }
}
