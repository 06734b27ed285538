/*
 * Click handler on the login screen that starts registration through
 * LoginActivity.startRegisterActivity, passing the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginClickListener2 implements View.OnClickListener {

    public final LoginActivity screen;

    public LoginClickListener2(LoginActivity loginActivity) {
        this.screen = loginActivity;
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startRegisterActivity(this.screen);
    }

}
