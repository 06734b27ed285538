package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

/**
 * Logs the end of the Google sign-out that follows a log out.
 */
public class SignOutCompleteListener implements OnCompleteListener {
    public final AccountSettingsActivity activity;

    public SignOutCompleteListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        Log.d("StoreMessage", "Google sign-out complete: " + task.isSuccessful());
    }
}
