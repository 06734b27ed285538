/*
 * Declares a binder interface through which an auth service reports its results back: token
 * responses, account info, profiles, pending sign-ins, grants, status values, errors, and start,
 * finish or cancel signals. Every method declares RemoteException because calls go through a
 * binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface AuthCallback extends IInterface {
    void onAccountInfo(AccountInfo accountInfo) throws RemoteException;

    void onProfile(EmailLinkAuthCredential profile) throws RemoteException;

    void onTokenResponse(PendingSignInResult tokenResponse) throws RemoteException;

    void onAccessToken(AuthRequest accessToken) throws RemoteException;

    /**
     * Same as onAccessToken, with an extra parcelable delivered alongside the token.
     */
    void onAccessTokenWithExtras(AuthRequest accessToken, MedicineEventParcelable extras) throws RemoteException;

    void onGrant(GrantResponse grant) throws RemoteException;

    /**
     * Pairs a Status with a profile, where onStatus reports the status alone.
     */
    void onStatusProfile(Status status, EmailLinkAuthCredential profile) throws RemoteException;

    void onStatusCallback(ExtendedRecord extendedRecord) throws RemoteException;

    void onUserEmail(String email) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onFailureWithCredential(CredentialFailure failure) throws RemoteException;

    void onErrorMessage(String message) throws RemoteException;

    void onToken(String token) throws RemoteException;

    void onStarted() throws RemoteException;

    void onFinished() throws RemoteException;

    void onCancelled() throws RemoteException;
}
