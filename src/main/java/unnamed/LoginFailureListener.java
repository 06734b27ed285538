/*
 * Failure callback for a login screen task. It logs the exception, with its stack trace, as a
 * warning, and does not keep the activity it is given.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.util.Log;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginFailureListener implements OnFailureListener {
    public LoginFailureListener(LoginActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("seizario", "Error adding document", e);
    }
}
