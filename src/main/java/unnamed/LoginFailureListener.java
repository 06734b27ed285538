package unnamed;

import android.util.Log;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginFailureListener implements FailureListener2 {
    public LoginFailureListener(LoginActivity activity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("seizario", "Error adding document", e);
    }
}
