package unnamed;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class AccountSettingsFailureListener implements FailureListener2 {
    public AccountSettingsFailureListener(AccountSettingsActivity activity) { }

    @Override
    public void onFailure(Exception e) {
        e.getMessage();
    }
}
