/*
 * Handles the result of fetching the device's instance ID during login. On failure it shows the
 * exception message in the screen's error view, toasts the exception text and dismisses the
 * progress dialog. On success it writes the token at "device_token" under the user's node in the
 * login activity's usersRef. It then hands completion of that write to a LoginCompleteListener5.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.InstanceIdResult;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartaza.smsalert.R;

public class DeviceTokenListener implements OnCompleteListener {
  public final LoginCompleteListener6 owner;
  /**
   * Child key under usersRef where the device token is written.
   */
  public final String token;

  public DeviceTokenListener(LoginCompleteListener6 owner, String token) {
    this.owner = owner;
    this.token = token;
  }

  @Override
  public void onComplete(Task task) {
    if (!task.isSuccessful()) {
      String errorObject = task.getException().toString();
      String error = task.getException().getMessage();
      TextView displayErrorMessage = (TextView) owner.activity.findViewById(R.id.error_message);
      displayErrorMessage.setVisibility(View.VISIBLE);
      displayErrorMessage.setText(task.getException().getMessage());
      Toast.makeText(owner.activity.context, "Error : " + errorObject, Toast.LENGTH_SHORT).show();
      owner.activity.progressDialog.dismiss();
      // Returning skips the write below, since a failed task has no result to read.
      return;
    }
    InstanceIdResult result = (InstanceIdResult) task.getResult();
    String deviceToken = result.getToken();
    Task taskToken = owner.activity.usersRef.child(token).child("device_token").setValue((Object) deviceToken);
    LoginCompleteListener5 listener = new LoginCompleteListener5(this);
    // The MAIN_THREAD executor runs the next listener on the UI thread.
    taskToken.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
  }
}
