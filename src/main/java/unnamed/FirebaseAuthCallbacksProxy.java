/*
 * Forwards each auth callback across a binder. Each method packs its arguments into a request
 * parcel from BinderProxy and sends it with transact. Parcelable arguments go through
 * ParcelWriter.writeParcelable and strings through Parcel.writeString, while three callbacks send
 * a request with no arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Client side of the callbacks interface. Each method writes its arguments in order and sends a
 * fixed transaction code. Codes 1 to 16 are each used once, so a new callback needs an unused
 * code.
 */
public final class FirebaseAuthCallbacksProxy
        extends BinderProxy
        implements AuthCallback {

    public FirebaseAuthCallbacksProxy(IBinder iBinder) {
        // The descriptor is handed to BinderProxy together with the binder that every call goes
        // through.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    public final void onTokenResponse(PendingSignInResult tokenResponse) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, tokenResponse);
        // Methods are matched to codes by number alone, so changing a code on one side only would
        // deliver the data to a different callback.
        transact(15, parcel);
    }

    @Override
    public final void onProfile(EmailLinkAuthCredential emailLinkAuthCredential) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, emailLinkAuthCredential);
        transact(10, parcel);
    }

    @Override
    public final void onAccessToken(AuthRequest authRequest) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, authRequest);
        // Code 1 carries one AuthRequest, while code 2 below carries an AuthRequest followed by a
        // second parcelable.
        transact(1, parcel);
    }

    @Override
    public final void onAccessTokenWithExtras(AuthRequest authRequest, MedicineEventParcelable medicineEventParcelable) {
        Parcel parcel = newRequestParcel();
        // Write order is part of the wire format: the receiver must read authRequest first and
        // medicineEventParcelable second.
        ParcelWriter.writeParcelable(parcel, authRequest);
        ParcelWriter.writeParcelable(parcel, medicineEventParcelable);
        transact(2, parcel);
    }

    @Override
    public final void onGrant(GrantResponse grant) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, grant);
        transact(4, parcel);
    }

    @Override
    public final void onStatusProfile(Status status, EmailLinkAuthCredential emailLinkAuthCredential) {
        Parcel parcel = newRequestParcel();
        // Under code 12 the status precedes the credential, unlike code 10, which sends the
        // credential alone.
        ParcelWriter.writeParcelable(parcel, status);
        ParcelWriter.writeParcelable(parcel, emailLinkAuthCredential);
        transact(12, parcel);
    }

    @Override
    public final void onAccountInfo(AccountInfo accountInfo) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, accountInfo);
        transact(14, parcel);
    }

    @Override
    public final void onStatusCallback(ExtendedRecord extendedRecord) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, extendedRecord);
        transact(3, parcel);
    }

    @Override
    public final void onUserEmail(String email) {
        Parcel parcel = newRequestParcel();
        // The string goes straight into the parcel, and writeString encodes null as Parcel's null
        // marker.
        parcel.writeString(email);
        transact(9, parcel);
    }

    @Override
    public final void onStatus(Status status) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, status);
        transact(5, parcel);
    }

    @Override
    public final void onFailureWithCredential(CredentialFailure failure) {
        Parcel parcel = newRequestParcel();
        ParcelWriter.writeParcelable(parcel, failure);
        transact(16, parcel);
    }

    @Override
    public final void onErrorMessage(String message) {
        Parcel parcel = newRequestParcel();
        parcel.writeString(message);
        transact(8, parcel);
    }

    @Override
    public final void onToken(String token) {
        Parcel parcel = newRequestParcel();
        parcel.writeString(token);
        transact(11, parcel);
    }

    @Override
    public final void onStarted() {
        // No arguments are written; the request parcel is sent exactly as it was created.
        transact(13, newRequestParcel());
    }

    @Override
    public final void onFinished() {
        transact(6, newRequestParcel());
    }

    @Override
    public final void onCancelled() {
        transact(7, newRequestParcel());
    }
}
