package unnamed;

import com.google.firebase.auth.AuthResult;

/**
 * The result of a sign-in or reauthentication: the signed-in user.
 */
public final class PhoneAuthCredentialResult implements AuthResult {
    public final FirebaseUser user;

    public PhoneAuthCredentialResult(FirebaseUser user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }
}
