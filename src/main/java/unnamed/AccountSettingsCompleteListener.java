package unnamed;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class AccountSettingsCompleteListener implements OnCompleteListener {
    public AccountSettingsCompleteListener(AccountSettingsActivity owner) {
    }

    @Override
    public void onComplete(Task task) {
        task.isSuccessful();
    }
}
