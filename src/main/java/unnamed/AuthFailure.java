package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

/**
 * A sign-in that needs a second factor: the pending credential to finish it with.
 */
public final class AuthFailure extends FirebaseAuthException {
    public final FirebaseAuth auth;
    public final String pendingCredential;
    public final FirebaseUser user;

    public AuthFailure(FirebaseAuth auth, String pendingCredential, FirebaseUser user) {
        super("ERROR_MULTI_FACTOR_AUTH_REQUIRED", "Please complete a second factor challenge to finish signing into this account.");
        this.auth = auth;
        this.pendingCredential = pendingCredential;
        this.user = user;
    }
}
