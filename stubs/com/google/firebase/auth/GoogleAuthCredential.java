/* Stand-in for Firebase Auth's GoogleAuthCredential: a Google ID token (GoogleAuthProvider.getCredential). */
package com.google.firebase.auth;

public class GoogleAuthCredential extends AuthCredential {
    final String idToken;

    GoogleAuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
