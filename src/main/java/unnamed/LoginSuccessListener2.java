/*
 * Success listener that casts its result to a Firestore DocumentReference and reads the id. A
 * result of any other type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginSuccessListener2 implements OnSuccessListener {

    public LoginSuccessListener2(LoginActivity activity) {
    }

    @Override
    public void onSuccess(Object object) {
        DocumentReference x = (DocumentReference) object;
        x.getId();
    }
}
