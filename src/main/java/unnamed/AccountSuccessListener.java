package unnamed;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class AccountSuccessListener implements SuccessListener {
   public final RegisterUserAccount account;

   public AccountSuccessListener(RegisterUserAccount account) {
      this.account = account;
   }

   @Override
   public void onSuccess(Object authResult) {
      AuthResult2 result = (AuthResult2)authResult;
      result.getSettingsDocRef();
      this.account.pendingEmail = result.getSettingsDocRef();
      this.account.prefsEditor.putString("settingsDocRef", this.account.pendingEmail);
      this.account.prefsEditor.commit();
   }
}
