/*
 * Completion handler for a sign-in task on the registration screen. On success it starts a
 * Firestore read of Users/<uid>/UserInfo, handled by RegisterAccountTaskListener. It also saves
 * the uid to preferences as UserID, writes an empty value at Users/<uid> through dbRef, and opens
 * the profile. On failure it logs a warning and shows a short toast.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.util.Log;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterCompleteListener implements OnCompleteListener {
    public final RegisterUserAccount activity;

    public RegisterCompleteListener(RegisterUserAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            FirebaseUser firebaseUser = this.activity.auth.getCurrentUser();
            // The Firestore get runs asynchronously, so goToProfile below does not wait for
            // RegisterAccountTaskListener to run.
            this.activity.firestore.collection("Users").document(
                    ((PhoneAuthResult) firebaseUser).userInfo.uid).collection("UserInfo").get().addOnCompleteListener(new RegisterAccountTaskListener(this, firebaseUser));
            UserData userInfo = ((PhoneAuthResult) firebaseUser).userInfo;
            String userID = userInfo.uid;
            String email = userInfo.email;
            // userId must be set before the preference and dbRef writes, because both use it as
            // the key.
            this.activity.userId = ((PhoneAuthResult) this.activity.auth.getCurrentUser()).userInfo.uid;
            this.activity.prefsEditor.putString("UserID", this.activity.userId);
            this.activity.prefsEditor.commit();
            this.activity.dbRef.child("Users").child(this.activity.userId).setValue((Object) "");
            RegisterUserAccount.goToProfile(this.activity);
        }
        else {
            Log.w("StoreMessage", "signInWithCredential:failure", task.getException());
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity.getApplicationContext(), "Authentication Failed.", 0).show();
        }
    }
}
