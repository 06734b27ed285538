/*
 * Click handler that sets FirstAccountSuccess to true in the registration screen's preferences;
 * commit() makes the write synchronous, so it is finished before onClick returns.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterClickListener implements View.OnClickListener {
    public final RegisterUserAccount account;

    public RegisterClickListener(RegisterUserAccount registerUserAccount) {
        this.account = registerUserAccount;
    }

    @Override
    public void onClick(View view) {
        this.account.prefsEditor.putBoolean("FirstAccountSuccess", true);
        this.account.prefsEditor.commit();
    }
}
