/* Stand-in for Firebase Auth's EmailAuthCredential: an email and password (EmailAuthProvider.getCredential). */
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike Firebase's class, no getProvider or getSignInMethod; email and password are public
 * fields.
 */
public class EmailAuthCredential extends AuthCredential implements Parcelable {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new Parcelable.Creator<EmailAuthCredential>() {
        @Override
        public EmailAuthCredential createFromParcel(Parcel in) {
            return new EmailAuthCredential(in.readString(), in.readString());
        }

        @Override
        public EmailAuthCredential[] newArray(int size) {
            return new EmailAuthCredential[size];
        }
    };

    public final String email;
    public final String password;

    EmailAuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(email);
        out.writeString(password);
    }
}
