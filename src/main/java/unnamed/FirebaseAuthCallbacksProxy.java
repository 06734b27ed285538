package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

/**
 * Client side of the callbacks interface. Each method writes its arguments in order and sends a
 * fixed transaction code. Codes 1 to 15 are each used once, so a new callback needs an unused
 * code.
 */
public final class FirebaseAuthCallbacksProxy
        extends ProxyBase
        implements AuthCallback {

    public FirebaseAuthCallbacksProxy(IBinder iBinder) {
        // This descriptor must match the one the remote stub expects.
        super(iBinder, "com.google.firebase.auth.api.internal.IFirebaseAuthCallbacks");
    }

    @Override
    public final void onTokenResponse(TokenResponse tokenResponse) {
        // The receiver reads arguments in the order they are written. Changing the write order or
        // a code breaks the remote side.
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, tokenResponse);
        transact(15, parcel);
    }

    @Override
    public final void onProfile(EmailLinkAuthCredential emailLinkAuthCredential) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, emailLinkAuthCredential);
        transact(10, parcel);
    }

    @Override
    public final void onAccessToken(AuthRequest authRequest) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, authRequest);
        transact(1, parcel);
    }

    @Override
    public final void onAccessTokenWithExtras(AuthRequest authRequest, MedicineEventParcelable medicineEventParcelable) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, authRequest);
        // authRequest goes first and the extras second, and the receiver must read them in that
        // order.
        ParcelWriter.writeParcelable(parcel, medicineEventParcelable);
        transact(2, parcel);
    }

    @Override
    public final void onGrant(Grant grant) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, grant);
        transact(4, parcel);
    }

    @Override
    public final void onStatusProfile(Status status, EmailLinkAuthCredential emailLinkAuthCredential) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, status);
        ParcelWriter.writeParcelable(parcel, emailLinkAuthCredential);
        transact(12, parcel);
    }

    @Override
    public final void onAccountInfo(AccountInfo accountInfo) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, accountInfo);
        transact(14, parcel);
    }

    @Override
    public final void onStatusCallback(ExtendedRecord extendedRecord) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, extendedRecord);
        transact(3, parcel);
    }

    @Override
    public final void onUserEmail(String email) {
        Parcel parcel = obtainData();
        // Strings are written directly rather than through ParcelWriter.
        parcel.writeString(email);
        transact(9, parcel);
    }

    @Override
    public final void onStatus(Status status) {
        Parcel parcel = obtainData();
        ParcelWriter.writeParcelable(parcel, status);
        transact(5, parcel);
    }

    @Override
    public final void onErrorMessage(String message) {
        Parcel parcel = obtainData();
        parcel.writeString(message);
        transact(8, parcel);
    }

    @Override
    public final void onToken(String token) {
        Parcel parcel = obtainData();
        parcel.writeString(token);
        transact(11, parcel);
    }

    @Override
    public final void onStarted() {
        // Callbacks with no arguments send only what obtainData puts in the parcel.
        transact(13, obtainData());
    }

    @Override
    public final void onFinished() {
        transact(6, obtainData());
    }

    @Override
    public final void onCancelled() {
        transact(7, obtainData());
    }
}
