package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginSuccessListener implements OnSuccessListener {
    public LoginSuccessListener(LoginActivity loginActivity) {
    }

    /**
     * The result is cast to DocumentReference; the returned id is discarded.
     */
    @Override
    public void onSuccess(Object o) {
        ((DocumentReference) o).getId();
    }
}
