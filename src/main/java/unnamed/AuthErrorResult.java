package unnamed;

import com.google.firebase.auth.FirebaseAuthException;

/**
 * A failed auth call, with the credential, email and phone number the service named, if any.
 */
public final class AuthErrorResult extends FirebaseAuthException {
    public LocationInfo credential;
    public String email;
    public String phoneNumber;

    public AuthErrorResult(String errorCode, String message) {
        super(errorCode, message);
    }
}
