/*
 * Finishes account creation once the device's instance ID token task completes. It hides the
 * owner's progress dialog, then either shows the task's error message or writes the token under
 * Users, the user's id, device_token. After writing the token it moves on to the next screen.
 * Which owner field is set depends on the constructor used, and onComplete branches on whichever
 * one is non-null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

/**
 * After an account is created: stores the device's token under the new user, then opens the
 * profile (RegisterUserAccount) or the home screen (onboarding). A failed token shows its message.
 */
public class InstanceIdListener implements OnCompleteListener {
    public final RegisterUserAccount account;
    public final RegisterUserAccountOnboarding onboarding;

    /**
     * Built from the registration screen's listener: only account is set, so onComplete writes
     * through dbRef and opens the profile.
     */
    public InstanceIdListener(RegisterAccountListener owner) {
        this.account = owner.activity;
        this.onboarding = null;
    }

    /**
     * Built from the onboarding listener: only onboarding is set, so onComplete writes through
     * dataSource and goes home.
     */
    public InstanceIdListener(SignUpCompleteListener owner) {
        this.account = null;
        this.onboarding = owner.activity;
    }

    @Override
    public void onComplete(Task task) {
        android.app.Activity activity = account != null ? account : onboarding;
        (account != null ? account.progressDialog : onboarding.progressDialog).dismiss();
        // On failure the dialog is already gone, the error view is made visible with the
        // exception's message, and no token is written.
        if (!task.isSuccessful()) {
            TextView errorMessage = activity.findViewById(R.id.error_message);
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setText(task.getException().getMessage());
            return;
        }
        String token = ((InstanceIdResult) task.getResult()).getToken();
        if (account != null) {
            // The write is only started; navigation goes ahead without waiting for it to finish.
            account.dbRef.child("Users").child(account.userId).child("device_token").setValue(token);
            RegisterUserAccount.goToProfile(account);
        } else {
            onboarding.dataSource.child("Users").child(onboarding.userId).child("device_token").setValue(token);
            onboarding.goToHome();
        }
    }
}
