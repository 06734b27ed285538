/* Stand-in for Firebase Auth's AuthResult: the result of a sign-in or account creation. */
package com.google.firebase.auth;

import unnamed.FirebaseUser;

public interface AuthResult {
    FirebaseUser getUser();
}
