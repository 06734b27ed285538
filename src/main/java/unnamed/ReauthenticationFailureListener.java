/*
 * Completion listener for the reauthentication task. When the task did not succeed, it shows a
 * long toast saying the password is invalid. Success produces no effect here.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

/**
 * Tells the user when the password given to confirm an email change was refused.
 */
public class ReauthenticationFailureListener implements OnCompleteListener {
    public final AccountSettingsActivity activity;

    public ReauthenticationFailureListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Every kind of failure gets the same message, and the task's exception is not read.
        if (!task.isSuccessful()) {
            Toast.makeText(activity.getApplicationContext(), "The password you entered is invalid", Toast.LENGTH_LONG).show();
        }
    }
}
