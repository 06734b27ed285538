/*
 * Reacts to a finished sign-in. On success it reads the current user's UserInfo collection under
 * Users/{uid} and handles that read on the main thread with LoginCompleteListener4. At the same
 * time it saves the uid to preferences and opens ProfileActivity. On failure it logs a warning and
 * shows a toast.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.TaskExecutors;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class SignInCompleteListener implements OnCompleteListener {

    public final  LoginActivity loginActivity;

    public SignInCompleteListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;

    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The current user is cast to PhoneAuthResult below to reach its uid.
            FirebaseUser user = loginActivity.auth.getCurrentUser();
            Task document = loginActivity.firestore.collection("Users").document(((PhoneAuthResult) user)
                    .userInfo.uid).collection("UserInfo").get();
            LoginCompleteListener4 listener = new LoginCompleteListener4(this, user);
            // The Firestore read finishes later, so ProfileActivity is started without waiting for
            // LoginCompleteListener4.
            document.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);



            String uid = ((PhoneAuthResult) user).userInfo.uid;
            String providerId = ((PhoneAuthResult) user).userInfo.providerId;




            // The uid is read again from the auth object instead of the user fetched above; both
            // point to the current user.
            loginActivity.userId=((PhoneAuthResult) loginActivity.auth.getCurrentUser()).userInfo.uid;
            loginActivity.prefsEditor.putString("UserID", loginActivity.userId);
            // commit writes synchronously, so "UserID" is stored before ProfileActivity starts.
            loginActivity.prefsEditor.commit();
            loginActivity.startActivity(new Intent(loginActivity, ProfileActivity.class));
        } else {
            // If sign in fails, display a message to the user.
            Log.w("StoreMessage", "signInWithCredential:failure", task.getException());
            Toast.makeText(loginActivity.getApplicationContext(), "Authentication Failed.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
