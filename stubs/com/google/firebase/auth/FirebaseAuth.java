/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which is not served and needs
 * Google's servers. It keeps the accounts made in this run in memory: create with email and
 * password, sign in with them (an unknown email or a wrong password fails through the task's
 * failure listeners), sign in with a Google credential, current user, sign out, password reset
 * mail (succeeds for a known email). The user is unnamed.PhoneAuthResult.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import unnamed.FirebaseUser;
import unnamed.PhoneAuthResult;

public class FirebaseAuth {

    private static FirebaseAuth instance;
    private PhoneAuthResult currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || !email.contains("@")) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more."));
        }
        if (findByEmail(email) != null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."));
        }
        PhoneAuthResult user = new PhoneAuthResult(UUID.randomUUID().toString().replace("-", "").substring(0, 28), "password", email, password);
        return signedIn(user);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        PhoneAuthResult user = findByEmail(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!user.passwordIs(password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password."));
        }
        return signedIn(user);
    }

    /** Email credentials sign in as above; a Google ID token signs in the account it names. */
    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            return signInWithEmailAndPassword(c.email, c.password);
        }
        String idToken = ((GoogleAuthCredential) credential).idToken;
        if (idToken == null || idToken.isEmpty()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired."));
        }
        String uid = "google:" + idToken;
        PhoneAuthResult user = PhoneAuthResult.accounts.get(uid);
        if (user == null) {
            user = new PhoneAuthResult(uid, "google.com", null, null);
        }
        return signedIn(user);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (findByEmail(email) == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** For the user's own calls on this stand-in: whether a credential is that user's. */
    public static boolean matches(PhoneAuthResult user, AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            return c.email != null && c.email.equalsIgnoreCase(user.userInfo.email) && user.passwordIs(c.password);
        }
        return ("google:" + ((GoogleAuthCredential) credential).idToken).equals(user.userInfo.uid);
    }

    public static PhoneAuthResult findByEmail(String email) {
        for (PhoneAuthResult user : PhoneAuthResult.accounts.values()) {
            if (user.userInfo.email != null && user.userInfo.email.equalsIgnoreCase(email)) {
                return user;
            }
        }
        return null;
    }

    private Task<AuthResult> signedIn(final PhoneAuthResult user) {
        currentUser = user;
        return Tasks.forResult((AuthResult) () -> user);
    }
}
