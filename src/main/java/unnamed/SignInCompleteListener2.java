package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class SignInCompleteListener2 implements ue0 {
    public final LoginActivityOnboarding activity;

    public SignInCompleteListener2(LoginActivityOnboarding loginActivityOnboarding) {
        this.activity = loginActivityOnboarding;
    }

    @Override
    public void onComplete(ze0 task) {
        // On success, the Users/<uid>/UserInfo lookup is started and LoginCompleteListener7 is
        // attached to it with the signed-in user.
        if (task.d()) {
            tp0 user = this.activity.auth.f;
            ze0 userInfoTask = this.activity.firestore.a("Users").a(((PhoneAuthResult) user).e.d).a("UserInfo").a();
            LoginCompleteListener7 loginCompleteListener7 = new LoginCompleteListener7(this, user);
            TaskImpl taskImpl = (TaskImpl) userInfoTask;
            if (taskImpl != null) {
                taskImpl.a(Ce0.a, loginCompleteListener7);
                sq0 info = ((PhoneAuthResult) user).e;
                String userId = info.d;
                String infoValue = info.h;
                return;
            }
            throw null;
        }
        // On failure, the exception is logged and a short toast is shown; nothing else is set up.
        Log.w("StoreMessage", "signInWithCredential:failure", task.a());
        Toast.makeText(this.activity.getApplicationContext(), "Authentication Failed.", 0).show();
    }
}
