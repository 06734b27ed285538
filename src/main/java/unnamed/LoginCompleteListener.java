package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.gartaza.smsalert.firebase.LoginActivity;

/**
 * Login complete listener
 * Tells us if login (account creation) succeeded or failed.
 */
public class LoginCompleteListener implements OnCompleteListener {

    public LoginCompleteListener(LoginActivity loginActivity) { }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // Nothing to do on success
        }
        else {
            Exception e = task.getException();
            e.getMessage();
        }
    }
}
