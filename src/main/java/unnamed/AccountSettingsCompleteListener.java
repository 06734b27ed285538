/*
 * Completion callback for a Task started from the account settings screen; it keeps no reference
 * to the owner and onComplete only queries the task's success flag.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class AccountSettingsCompleteListener implements OnCompleteListener {
    public AccountSettingsCompleteListener(AccountSettingsActivity owner) {
    }

    @Override
    public void onComplete(Task task) {
        task.isSuccessful();
    }
}
