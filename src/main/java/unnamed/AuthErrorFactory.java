package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Turns a failed auth call into the exception its task fails with.
 */
public final class AuthErrorFactory {
    private AuthErrorFactory() {
    }

    /** The call needs one more sign-in step: the pending credential and, on reauthentication, the user. */
    public static AuthFailure create(FirebaseAuth auth, String pendingCredential, FirebaseUser user) {
        return new AuthFailure(auth, pendingCredential, user);
    }

    /** A failure with the credential the user may retry with, and its email and phone number. */
    public static AuthErrorResult create(Status status, LocationInfo credential, String email, String phoneNumber) {
        AuthErrorResult error = create(status);
        error.credential = credential;
        error.email = email;
        error.phoneNumber = phoneNumber;
        return error;
    }

    public static AuthErrorResult create(Status status) {
        String message = status.getStatusMessage();
        return new AuthErrorResult("ERROR_" + status.getStatusCode(), message == null ? "An internal error has occurred." : message);
    }
}
