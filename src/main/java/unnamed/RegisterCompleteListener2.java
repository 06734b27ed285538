/*
 * Completes account registration: on success it queries the new user's UserInfo collection in
 * Firestore and hands the result to RegisterUserListener. On failure it shows the activity's error
 * TextView and picks a message by matching the exception's exact text against a few known Firebase
 * Auth messages.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import android.view.View;
import android.widget.TextView;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class RegisterCompleteListener2 implements OnCompleteListener {
    public final RegisterUserAccountOnboarding activity;

    public RegisterCompleteListener2(RegisterUserAccountOnboarding activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Success and failure are separate paths; the success path returns early, after scheduling
        // the query.
        if (task.isSuccessful()) {
            RegisterUserAccountOnboarding context = this.activity;
            FirebaseUser user = context.auth.getCurrentUser();
            Task userInfoTask = context.firestore.collection("Users").document(((PhoneAuthResult) user).userInfo.uid).collection("UserInfo").get();
            RegisterUserListener listener = new RegisterUserListener(this, user);
            userInfoTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            UserData profile = ((PhoneAuthResult) user).userInfo;
            String str = profile.uid;
            String str2 = profile.email;
            return;
        }
        task.getException();
        TextView textView = (TextView) this.activity.findViewById(R.id.error_message);
        // Starting at 0 makes the missing-user message, whose case leaves the value unchanged, map
        // to the no-account text.
        int errorKind = 0;
        textView.setVisibility(View.VISIBLE);
        task.getException().getMessage();
        String message = task.getException().getMessage();
        switch (message) {
            case "The password is invalid or the user does not have a password.":
                errorKind = 1;
                break;
            case "There is no user record corresponding to this identifier. The user may have been deleted.":
                break;
            case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":
                errorKind = 2;
                break;
            case "An internal error has occurred. [ Chain validation failed ]":
                errorKind = 3;
                break;
            default:
                // Unrecognized messages are marked -1 so the raw exception text is shown.
                errorKind = -1;
                break;
        }

        // The mapping is 0 to the no-account text, 1 to the invalid-password text, 2 and 3 (no
        // host or chain validation failure) to this connectivity text, and -1 to the exception's
        // own message.
        String text = "Connect to internet to proceed";
        if (errorKind != 0) {
            if (errorKind != 1) {
                if (errorKind != 2 && errorKind != 3) {
                    text = task.getException().getMessage();
                }
            } else {
                text = "The password you entered is invalid";
            }
        } else {
            text = "There is no account under that email.";
        }
        textView.setText(text);
    }
}
