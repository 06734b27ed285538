/*
 * Completion listener for an email-change task that shows the task's error message in a long
 * toast; a successful task produces no output.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

/**
 * Shows why an email change failed.
 */
public class EmailChangeFailureListener implements OnCompleteListener {
    public final AccountSettingsActivity activity;

    public EmailChangeFailureListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            // The exception's message is shown exactly as it comes, with no added text.
            Toast.makeText(activity.getApplicationContext(), task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
