/*
 * Handles the confirm button of a password prompt. It reauthenticates the current user with their
 * current email and the typed password, and only when that succeeds does it change the account
 * email to the text in the activity's email editor. Results are reported by separate listeners on
 * the main thread: one for reauthentication and two for the email update.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class ReauthenticateClickListener implements DialogInterface.OnClickListener {

    public final AccountSettingsActivity activity;
    public final EditText passwordText;

    public ReauthenticateClickListener(AccountSettingsActivity activity, EditText passwordText) {
        this.activity = activity;
        this.passwordText = passwordText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        String password = passwordText.getText().toString();
        // The dialog closes before the check, so an empty entry shows a toast and the user has to
        // open the prompt again to retry.
        dialogInterface.dismiss();

        if (password==null || password.isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter your password.", Toast.LENGTH_LONG).show();
        } else {
            //attempt Reauthentication
            String email = ((PhoneAuthResult) activity.currentUser).userInfo.email;
            // The credential pairs the account's existing email, not the new one from the editor,
            // with the entered password.
            AuthCredential credential = EmailAuthProvider.getCredential(email, password);
            FirebaseUser user = activity.currentUser;
            ReauthenticationFailureListener reauthListener = new ReauthenticationFailureListener(activity);
            Task reauthTaskImpl = user.reauthenticate(credential);
            // The complete and success listeners both attach to the same task, and the Task API
            // calls them even if it has already finished, here on the main thread.
            reauthTaskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, reauthListener);

            //change email
            reauthTaskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new OnSuccessListener<Object>() {
                @Override
                public void onSuccess(Object result) {
                    FirebaseUser currentUser = activity.currentUser;
                    // The email update is issued only after the reauthentication task succeeds,
                    // from that task's success listener.
                    String newEmail = activity.emailEditor.getText().toString();
                    Task task = currentUser.updateEmail(newEmail);
                    EmailChangedListener emailChangedListener = new EmailChangedListener(activity);
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, emailChangedListener);

                    EmailChangeFailureListener failureListener = new EmailChangeFailureListener(activity);
                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, failureListener);
                }
            });
        }

    }
}
