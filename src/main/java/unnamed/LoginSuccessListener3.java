/*
 * Success callback for a Firestore document reference obtained on the login screen: it records the
 * document id in the activity's userEmail field and persists it under the settingsDocRef
 * preference key.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.android.gms.tasks.OnSuccessListener;
import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginSuccessListener3 implements OnSuccessListener {
    public final LoginActivity activity;

    public LoginSuccessListener3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        DocumentReference authResult = (DocumentReference) result;
        authResult.getId();
        // The id goes into the field named userEmail and is then read back from that field for the
        // preference value.
        this.activity.userEmail = authResult.getId();
        LoginActivity loginActivity = this.activity;
        loginActivity.prefsEditor.putString("settingsDocRef", loginActivity.userEmail);
        this.activity.prefsEditor.commit();
    }
}
