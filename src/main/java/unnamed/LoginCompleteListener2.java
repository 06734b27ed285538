/*
 * Login completion listener. On success it saves the user's uid under "UserID" and shows a success
 * toast. On failure it toasts the exception text. Both paths open the profile and then dismiss the
 * progress dialog.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginCompleteListener2
  implements OnCompleteListener
{
  public final UserIdCallback callback;
  
  public LoginCompleteListener2(UserIdCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public void onComplete(Task task)
  {
    if (task.isSuccessful())
    {
      LoginActivity activity = callback.owner.activity;
      // The current user is cast to PhoneAuthResult to read the uid, and commit writes it
      // synchronously before the profile opens.
      activity.prefsEditor.putString("UserID", ((PhoneAuthResult)activity.auth.getCurrentUser()).userInfo.uid);
      callback.owner.activity.prefsEditor.commit();
      LoginActivity.openProfile(callback.owner.activity);
      Toast.makeText(callback.owner.activity, "Log in Successful...", 0).show();
      callback.owner.activity.progressDialog.dismiss();
    }
    else
    {
      LoginActivity.openProfile(callback.owner.activity);
      String message = task.getException().toString();
      Toast.makeText(callback.owner.activity, new StringBuilder("Error : ").append(message).toString(), 0).show();
      callback.owner.activity.progressDialog.dismiss();
    }
  }
}
