package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginSuccessListener implements OnSuccessListener {
    public LoginSuccessListener(LoginActivity loginActivity) {
    }

    /**
     * The result is cast to AuthResult2; the returned user is discarded.
     */
    @Override
    public void onSuccess(Object o) {
        ((AuthResult2) o).getUser();
    }
}
