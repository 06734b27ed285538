/*
 * Handles the result of a sign-in on the onboarding screen. On success it logs a login_account
 * analytics event, takes the signed-in user's uid and requests the instance id, whose result
 * DeviceTokenListener receives on the main thread. On failure it shows the error text view, turns
 * known error messages into short user text and dismisses the progress dialog.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class LoginCompleteListener6 implements OnCompleteListener {
    public final LoginActivityOnboarding activity;

    @Override
    public void onComplete(final Task task) {
        if (task.isSuccessful()) {
            Bundle params = new Bundle();
            LoginActivityOnboarding onboarding = activity;
            // The bundle is empty, so only the event name is recorded.
            onboarding.analytics.logEvent("login_account", params);
            // The token is kept under Users/<uid>, as the other sign-ins keep it; an email can't be a key.
            String uid = ((PhoneAuthResult) onboarding.auth.getCurrentUser()).userInfo.uid;
            (FirebaseInstanceId.getInstance().getInstanceId()).addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceTokenListener(this, uid));
            // The early return means this listener does not dismiss the progress dialog on the
            // success path.
            return;
        }
        task.getException().toString();
        int flag = 0;
        TextView textView = (TextView) activity.findViewById(R.id.error_message);
        textView.setVisibility(View.VISIBLE);
        task.getException().getMessage();
        String s;
        // Matching is on the exact message text, so any other wording lands in default; flag
        // carries the match to the second switch.
        switch (task.getException().getMessage()) {
            case "There is no user record corresponding to this identifier. The user may have been deleted.":
                flag = 0;
                break;
            case "The password is invalid or the user does not have a password.":
                flag = 1;
                break;
            case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":
                flag = 2;
                break;
            case "An internal error has occurred. [ Chain validation failed ]":
                flag = 3;
                break;
            default:
                flag = -1;
                break;
        }
        // Example: an invalid password gives flag 1 and the invalid-password text; the two network
        // failures, flags 2 and 3, share one message.
        switch (flag) {
            case 0:
                s = "There is no account under that email.";
                break;
            case 1:
                s = "The password you entered is invalid";
                break;
            case 2:
            case 3:
                s = "Connect to internet to proceed";
                break;
            default:
                // Errors not matched above are shown as their raw message.
                s = task.getException().getMessage();
                break;
        }
        textView.setText(s);
        activity.progressDialog.dismiss();
    }

    public LoginCompleteListener6(LoginActivityOnboarding a) {
        activity = a;
    }
}
