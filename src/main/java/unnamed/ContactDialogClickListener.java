/*
 * Acts on one choice in a contact dialog for a single phone number. Choice 0 writes "Saved" under
 * that number's Contact child for the user. Choice 1 removes the number's entry under the requests
 * reference. Any other index does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import android.content.DialogInterface;

public class ContactDialogClickListener implements DialogInterface.OnClickListener {

    public final ContactDialogFragment owner;
    public final String phoneNumber;

    public ContactDialogClickListener(ContactDialogFragment owner, String phone) {
        this.owner = owner;
        this.phoneNumber = phone;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        if (index == 0) {
            ContactDialogFragment fragment = this.owner;

            Task<Void> finalTask = fragment.contactSaver.child(fragment.userId)
                    .child(this.phoneNumber)
                    .child("Contact")
                    .setValue((Object) "Saved");

            // Each completion listener runs on the main thread and receives this listener, which
            // gives it access to the owning fragment and the number.
            SaveCompleteListener listener = new SaveCompleteListener(this);

            finalTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        }

        if (index == 1) {
            ContactDialogFragment fragment = this.owner;

            Task<Void> finalTask = fragment.requestsRef.child(fragment.userId)
                    .child(this.phoneNumber)
                    .removeValue();

            ContactController listener = new ContactController(this);
            finalTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
