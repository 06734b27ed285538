package unnamed;

import android.util.Log;

import com.gartaza.smsalert.firebase.LoginActivity;

public class DocumentAddFailureListener implements FailureListener2 {
    public DocumentAddFailureListener(LoginActivity loginActivity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("seizario", "Error adding document", e);
    }
}
