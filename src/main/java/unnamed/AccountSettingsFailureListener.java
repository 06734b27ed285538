/*
 * Handles a failed task from the account settings screen by reading the exception message and
 * discarding it, with no other effect.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class AccountSettingsFailureListener implements OnFailureListener {
    public AccountSettingsFailureListener(AccountSettingsActivity activity) { }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
    }
}
