/* Stand-in for Firebase Auth's FirebaseAuthException: the failure of a sign-in, account or user task. */
package com.google.firebase.auth;

public class FirebaseAuthException extends Exception {
    public FirebaseAuthException(String errorCode, String message) {
        super(message);
    }
}
