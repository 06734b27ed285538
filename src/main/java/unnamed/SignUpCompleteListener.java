/*
 * Handles the result of an account-creation task for the onboarding activity. On success it logs
 * analytics events, stores the new uid in preferences and writes an entry under Users. It then
 * clears the early-user flag, uploads local journal and medicine data, saves the email, and
 * requests the instance id, whose result InstanceIdListener handles on the main thread. On failure
 * it shows the error TextView with text chosen from the exception message and dismisses the
 * progress dialog.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class SignUpCompleteListener implements OnCompleteListener {
    public final RegisterUserAccountOnboarding activity;

    public SignUpCompleteListener(RegisterUserAccountOnboarding registerUserAccountOnboarding) {
        this.activity = registerUserAccountOnboarding;
    }

    @Override // unnamed.OperationCompleteListener
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Bundle bundle = new Bundle();
            this.activity.analytics.logEvent("created_account_onbarding", bundle);
            this.activity.analytics.logEvent("created_account", bundle);
            RegisterUserAccountOnboarding registerUserAccountOnboarding = this.activity;
            // The current user is cast to PhoneAuthResult to read its uid, and the later steps in
            // this branch use the userId set here.
            registerUserAccountOnboarding.userId = ((PhoneAuthResult) registerUserAccountOnboarding.auth.getCurrentUser()).userInfo.uid;
            this.activity.prefsEditor.putString("UserID", this.activity.userId);
            this.activity.prefsEditor.commit();
            RegisterUserAccountOnboarding registerUserAccountOnboarding2 = this.activity;
            FirebaseUser currentUser = registerUserAccountOnboarding2.auth.getCurrentUser();
            String uid = ((PhoneAuthResult) currentUser).userInfo.uid;
            String accountName = ((PhoneAuthResult) currentUser).userInfo.email;
            // Writes an empty string at Users/userId, so an entry exists for the new account.
            registerUserAccountOnboarding2.dataSource.child("Users").child(this.activity.userId).setValue((Object) "");
            // Clears the static early-user flag and its stored copy together, so both agree after
            // sign-up.
            HomeActivity.earlyUser = false;
            this.activity.prefsEditor.putBoolean("earlyUser", false);
            this.activity.prefsEditor.commit();
            // The uploads and saveUserInfo run only on success, after the uid has been committed.
            this.activity.uploadJournal();
            this.activity.uploadMedicine();
            this.activity.saveUserInfo(((PhoneAuthResult) this.activity.auth.getCurrentUser()).userInfo.email);
            // The instance id request runs last; InstanceIdListener receives this listener, and
            // through it the activity.
            Task instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
            InstanceIdListener instanceIdListener = new InstanceIdListener(this);
            Task taskImpl = instanceIdTask;
            taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, instanceIdListener);
            return;
        }
        task.getException().toString();
        task.getException().getMessage();
        TextView textView = (TextView) this.activity.findViewById(R.id.error_message);
        // 0 is View.VISIBLE, so the hidden error line is shown.
        textView.setVisibility(0);
        task.getException().getMessage();
        // 65535 is the value given to any message not listed below, which takes the default
        // branch.
        char errorKind = 65535;
        // A null message would make the string switch throw NullPointerException.
        String message = task.getException().getMessage();
        // Map known sign-up error messages to user-facing text.
        switch (message) {
            case "There is no user record corresponding to this identifier. The user may have been deleted.":
                errorKind = 0;
                break;
            case "An internal error has occurred. [ Chain validation failed ]":
                errorKind = 3;
                break;
            case "An internal error has occurred. [ Unable to resolve host \"www.googleapis.com\":No address associated with hostname ]":
                errorKind = 2;
                break;
            case "The password is invalid or the user does not have a password.":
                errorKind = 1;
                break;
            default:
                errorKind = 65535;
                break;
        }
        // Kind 0 reports no account for the email and 1 an invalid password. Kinds 2 and 3, a
        // failed host lookup and a failed chain validation, ask the user to connect; any other
        // message is shown unchanged.
        if (errorKind != 0) {
            if (errorKind != 1) {
                if (errorKind == 2 || errorKind == 3) {
                    textView.setText("Connect to internet to proceed");
                } else {
                    textView.setText(task.getException().getMessage());
                }
            } else {
                textView.setText("The password you entered is invalid");
            }
        } else {
            textView.setText("There is no account under that email.");
        }
        // The dialog is dismissed only on the failure path, because the success branch returns
        // earlier.
        this.activity.progressDialog.dismiss();
    }
}
