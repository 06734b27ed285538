/*
 * Completion handler for a sign-in task. On success it reads the signed-in user's ID, requests the
 * instance ID on the main thread and hands both to UserIdCallback. On failure it shows the error
 * text view, replaces two known error messages with shorter wording and dismisses the progress
 * dialog.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginCompleteListener3 implements OnCompleteListener {
    public final LoginActivity activity;

    public LoginCompleteListener3(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onComplete(Task task) {
        String str;
        if (task.isSuccessful()) {
            // The user ID is captured before the asynchronous instance-ID request and passed to
            // the follow-up callback together with this listener.
            final String userID = activity.auth.getCurrentUser().getUid();
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new UserIdCallback(LoginCompleteListener3.this, userID));
        } else {
            task.getException().toString();
            TextView textView = (TextView) activity.findViewById(R.id.error_message);
            textView.setVisibility(View.VISIBLE);
            task.getException().getMessage();
            String message = task.getException().getMessage();
            // c records which known message matched: 0 for the missing-account text, 1 for the
            // invalid-password text, and this initial value for anything else.
            char c = 65535;
            // The hash only narrows the choice and equals confirms the text, so a different
            // message with the same hash stays unmatched.
            switch (message.hashCode()) {
                case -1710700802:
                    if (message.equals("The password is invalid or the user does not have a password.")) {
                        c = 1;
                        break;
                    }
                    break;
                case -1446840658:
                    if (message.equals("There is no user record corresponding to this identifier. The user may have been deleted.")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                str = "There is no account under that email.";
            } else if (c != 1) {
                // Unrecognised messages are shown exactly as the exception reports them.
                str = task.getException().getMessage();
            } else {
                str = "The password you entered is invalid";
            }
            textView.setText(str);
            // Only the failure path dismisses the progress dialog in this listener.
            activity.progressDialog.dismiss();
        }
    }
}
