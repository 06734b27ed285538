/*
 * Click handler that launches the sign-in intent from account.signInClient; the result comes back
 * to that activity's onActivityResult with request code 3333.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterAccountClickListener implements View.OnClickListener {
    public final RegisterUserAccount account;

    public RegisterAccountClickListener(RegisterUserAccount account) {
        this.account = account;
    }

    @Override
    public void onClick(View view) {
        RegisterUserAccount account = this.account;
        account.startActivityForResult(account.signInClient.getSignInIntent(), 3333);
    }
}
