/*
 * Completion handler for a password-reset email request. On success it shows that the email was
 * sent; on failure it maps known exception messages to friendlier text and shows that.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class PasswordResetListener implements OnCompleteListener {
    public final LoginActivityOnboarding activity;

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Toast.makeText(activity.getApplicationContext(), "Email Sent", Toast.LENGTH_LONG).show();
        } else {


            // On failure, the exception's message is the only input to the mapping below.
            String error = task.getException().getMessage();
            String str5 = "Connect to internet to proceed";
            int i = -1;
            // Only exact message matches get codes 0 to 3; any other text leaves -1.
            switch (error) {
                case "An internal error has occurred. [ Chain validation failed ]":
                    i = 3;
                    break;
                case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":
                    i = 2;
                    break;
                case "The password is invalid or the user does not have a password.":
                    i = 1;
                    break;
                case "There is no user record corresponding to this identifier. The user may have been deleted.":
                    i = 0;
                    break;
                default:
                    break;
            }
            // Codes 2 and 3 keep the connect-to-internet text and 0 and 1 get fixed wording, while
            // -1 shows the raw message, so an unlisted error appears unchanged.
            if (i == 0) {
                str5 = "There is no account under that email.";
            } else if (i == 1) {
                str5 = "The password you entered is invalid";
            } else if (i != 2 && i != 3) {
                str5 = task.getException().getMessage();
            }

            Toast.makeText(activity.getApplicationContext(), str5, Toast.LENGTH_LONG).show();
            task.getException().getMessage();
        }
    }

    public PasswordResetListener(LoginActivityOnboarding activity){
        this.activity = activity;
    }
}
