/*
 * Records the ID of a newly created Firestore document on the account object and persists it in
 * shared preferences under "settingsDocRef".
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class AccountSuccessListener implements OnSuccessListener {
   public final RegisterUserAccount account;

   public AccountSuccessListener(RegisterUserAccount account) {
      this.account = account;
   }

   @Override
   public void onSuccess(Object authResult) {
      DocumentReference result = (DocumentReference)authResult;
      result.getId();
      this.account.pendingEmail = result.getId();
      this.account.prefsEditor.putString("settingsDocRef", this.account.pendingEmail);
      // commit writes synchronously, so the ID is stored before this callback returns.
      this.account.prefsEditor.commit();
   }
}
