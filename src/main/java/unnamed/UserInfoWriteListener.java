package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

/**
 * Logs a failed write of the user's settings (UserInfo) after a first Google sign-in.
 */
public class UserInfoWriteListener implements OnCompleteListener {
    public final LoginActivityOnboarding activity;

    public UserInfoWriteListener(LoginActivityOnboarding activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("StoreMessage", "Error writing user info", task.getException());
        }
    }
}
