/*
 * Stand-in for Firebase Auth's FirebaseUser (the app names it in package unnamed): the signed-in
 * account of the in-memory auth stand-in. The one implementation is PhoneAuthResult.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract Task<Void> updateEmail(String email);

    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);

    public abstract Task<Void> reauthenticate(AuthCredential credential);

    /** The stand-in keeps email accounts only, none of them anonymous. */
    public boolean isAnonymous() {
        return false;
    }
}
