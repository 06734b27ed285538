/* Stand-in for Firebase Auth's EmailAuthCredential: an email and password (EmailAuthProvider.getCredential). */
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public String getProvider() {
        return "password";
    }
}
