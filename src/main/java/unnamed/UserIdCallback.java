/*
 * Handles the device-token task that follows an email sign-in. On failure it shows the error in
 * the activity's error view and in a toast, then dismisses the progress dialog. On success it
 * writes the token under usersRef/<userId>/device_token and hands that write's completion to
 * LoginCompleteListener2.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.gartaza.smsalert.R;

/**
 * After an email sign-in on LoginActivity: stores the device's token under the user, and
 * LoginCompleteListener2 then opens the profile. A failed token shows its message.
 */
public class UserIdCallback implements OnCompleteListener {
    public final LoginCompleteListener3 owner;
    public final String userId;

    public UserIdCallback(LoginCompleteListener3 owner, String userId) {
        this.owner = owner;
        this.userId = userId;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            TextView errorMessage = owner.activity.findViewById(R.id.error_message);
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(task.getException().getMessage());
            Toast.makeText(owner.activity, "Error : " + task.getException(), Toast.LENGTH_SHORT).show();
            // The dialog is dismissed here because the return below means no later listener runs
            // on this path.
            owner.activity.progressDialog.dismiss();
            return;
        }
        String deviceToken = ((InstanceIdResult) task.getResult()).getToken();
        // Passing this gives LoginCompleteListener2 access to owner and userId.
        owner.activity.usersRef.child(userId).child("device_token").setValue(deviceToken)
                .addOnCompleteListener(new LoginCompleteListener2(this));
    }
}
