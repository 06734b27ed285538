/*
 * Failure listener that only logs the exception as a warning with the message "Error adding
 * document"; the activity argument is not kept.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import android.util.Log;

import com.gartaza.smsalert.firebase.LoginActivity;

public class DocumentAddFailureListener implements OnFailureListener {
    public DocumentAddFailureListener(LoginActivity loginActivity) {
    }

    @Override
    public void onFailure(Exception e) {
        Log.w("seizario", "Error adding document", e);
    }
}
