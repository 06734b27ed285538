/* Stand-in for Firebase Auth's AuthCredential: what FirebaseAuth.signInWithCredential and FirebaseUser.reauthenticate take. */
package com.google.firebase.auth;

public abstract class AuthCredential {
}
