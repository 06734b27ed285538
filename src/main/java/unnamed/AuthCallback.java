package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/**
 * Binder callback interface for auth results. Each method reports one kind of outcome: tokens,
 * profiles, status, errors or lifecycle events.
 */
public interface AuthCallback extends IInterface {
    void onAccountInfo(AccountInfo accountInfo);

    void onProfile(EmailLinkAuthCredential profile);

    void onTokenResponse(PendingSignInResult tokenResponse);

    void onAccessToken(AuthRequest accessToken);

    void onAccessTokenWithExtras(AuthRequest accessToken, MedicineEventParcelable extras);

    void onGrant(GrantResponse grant);

    void onStatusProfile(Status status, EmailLinkAuthCredential profile);

    void onStatusCallback(ExtendedRecord extendedRecord);

    void onUserEmail(String email);

    void onStatus(Status status);

    void onErrorMessage(String message);

    void onToken(String token);

    void onStarted();

    void onFinished();

    void onCancelled();
}
