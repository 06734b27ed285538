package unnamed;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginSuccessListener2 implements SuccessListener {

    public LoginSuccessListener2(LoginActivity activity) {
    }

    @Override
    public void onSuccess(Object object) {
        // The result must be an AuthResult2; any other type throws ClassCastException.
        AuthResult2 x = (AuthResult2) object;
        x.handleSuccess();
    }
}
