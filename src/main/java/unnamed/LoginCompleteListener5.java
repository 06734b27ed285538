/*
 * Completion handler for a sign-in task, reaching the activity through the DeviceTokenListener's
 * owner. On success it saves the current user's uid as "UserID", loads that user's journal,
 * medicine and user info, returns home and shows a toast. On failure it reveals the error view
 * with friendlier text for a few known exception messages and toasts the raw exception. Both paths
 * end by dismissing the progress dialog.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartaza.smsalert.R;

public class LoginCompleteListener5 implements OnCompleteListener {
    public final DeviceTokenListener bridge;

    @Override
    public void onComplete(Task task){
        if (task.isSuccessful()) {
            bridge.owner.activity.prefsEditor.putString("UserID", ((PhoneAuthResult) bridge.owner.activity.auth.getCurrentUser()).userInfo.uid);
            // commit writes synchronously, so the uid is stored before the loads below start.
            bridge.owner.activity.prefsEditor.commit();

            bridge.owner.activity.loadJournal(((PhoneAuthResult) bridge.owner.activity.auth.getCurrentUser()).userInfo.uid);
            bridge.owner.activity.loadMedicine(((PhoneAuthResult) bridge.owner.activity.auth.getCurrentUser()).userInfo.uid);
            bridge.owner.activity.loadUserInfo(((PhoneAuthResult) bridge.owner.activity.auth.getCurrentUser()).userInfo.uid);
            bridge.owner.activity.returnHome();

            Toast.makeText(bridge.owner.activity.context, "Log in Successful...", Toast.LENGTH_SHORT).show();

            bridge.owner.activity.progressDialog.dismiss();
        } else {
            // The full exception string, class name included, goes into the toast; the error view
            // gets only the message.
            String message = task.getException().toString();

            TextView errorMessage = (TextView) bridge.owner.activity.findViewById(R.id.error_message);
            errorMessage.setVisibility(View.VISIBLE);

           task.getException().getMessage();
           // Matching is on the exact message text; any other wording falls to the default, which
           // shows the message unchanged.
           switch (task.getException().getMessage()) {
                case "There is no user record corresponding to this identifier. The user may have been deleted.":
                    errorMessage.setText("There is no account under that email.");

                    break;

                case "The password is invalid or the user does not have a password.":
                    errorMessage.setText("The password you entered is invalid");

                    break;

               // A failed host lookup and a failed certificate chain check both get the same
               // connectivity hint.
               case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":
                   errorMessage.setText("Connect to internet to proceed");

                   break;
               case "An internal error has occurred. [ Chain validation failed ]":
                   errorMessage.setText("Connect to internet to proceed");

                   break;


                default:
                    errorMessage.setText(task.getException().getMessage());

                    break;
            }

            Toast.makeText(bridge.owner.activity.context, "Error : " + message, Toast.LENGTH_SHORT).show();

            bridge.owner.activity.progressDialog.dismiss();
        }
    }
    public LoginCompleteListener5(DeviceTokenListener bridge) {
        this.bridge = bridge;

    }
}
