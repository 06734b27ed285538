/*
 * Handles the result of a sign-in task. On success it queries the UserInfo subcollection under
 * Users/<uid> for the current user and passes the result to a LoginCompleteListener7. On failure
 * it logs a warning and shows an "Authentication Failed." toast.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import android.util.Log;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class SignInCompleteListener2 implements OnCompleteListener {
    public final LoginActivityOnboarding activity;

    public SignInCompleteListener2(LoginActivityOnboarding loginActivityOnboarding) {
        this.activity = loginActivityOnboarding;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            FirebaseUser user = this.activity.auth.getCurrentUser();
            // The current user is cast to PhoneAuthResult to reach userInfo.uid, so any other
            // FirebaseUser type throws ClassCastException.
            Task userInfoTask = this.activity.firestore.collection("Users").document(((PhoneAuthResult) user).userInfo.uid).collection("UserInfo").get();
            LoginCompleteListener7 loginCompleteListener7 = new LoginCompleteListener7(this, user);
            Task taskImpl = userInfoTask;
            if (taskImpl != null) {
                // Registering with TaskExecutors.MAIN_THREAD delivers the query result to
                // LoginCompleteListener7, which holds this listener and the user, on the main
                // thread.
                taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, loginCompleteListener7);
                UserData info = ((PhoneAuthResult) user).userInfo;
                String userId = info.uid;
                String infoValue = info.email;
                return;
            }
            throw null;
        }
        Log.w("StoreMessage", "signInWithCredential:failure", task.getException());
        Toast.makeText(this.activity.getApplicationContext(), "Authentication Failed.", 0).show();
    }
}
