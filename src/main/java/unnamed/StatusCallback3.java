/*
 * Passes each kind of auth outcome to one method of the caller's AuthCallback. Every method wraps
 * its single call in try/catch, so a RemoteException never reaches the code that reports the
 * outcome. The callback method names do not match the outcome names, and the pairing is set only
 * here. A maintainer changing a pairing must also change the label that its log message uses.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/**
 * Hands the outcome of one auth call to the caller's AuthCallback. A RemoteException from the
 * callback is logged, not thrown.
 */
public class StatusCallback3 {
    public final AuthCallback callback;
    public final TaggedLogger logger;

    public StatusCallback3(AuthCallback callback, TaggedLogger logger) {
        this.callback = (AuthCallback) Checks.checkNotNull(callback);
        this.logger = (TaggedLogger) Checks.checkNotNull(logger);
    }

    /**
     * Logs at error level under the logger's tag, with the stack trace attached. For example, it
     * writes "RemoteException when sending user email response." The text goes through
     * logger.format with an empty argument array.
     */
    private void logFailure(String what, RemoteException e) {
        Log.e(logger.tag, logger.format("RemoteException when sending " + what + ".", new Object[0]), e);
    }

    public void onFailure(Status status) {
        try {
            callback.onStatus(status);
        } catch (RemoteException e) {
            logFailure("failure result", e);
        }
    }

    public void onSuccess(AuthRequest token, MedicineEventParcelable user) {
        try {
            callback.onAccessTokenWithExtras(token, user);
        } catch (RemoteException e) {
            logFailure("get token and account info user response", e);
        }
    }

    public void onSuccess(String email) {
        try {
            callback.onUserEmail(email);
        } catch (RemoteException e) {
            logFailure("user email response", e);
        }
    }

    public void onPendingSignIn(PendingSignInResult result) {
        try {
            // A pending sign-in result goes to the callback's onTokenResponse.
            callback.onTokenResponse(result);
        } catch (RemoteException e) {
            logFailure("pending sign-in", e);
        }
    }

    public void onCodeSent(String sessionInfo) {
        try {
            // The session info of a sent code goes to the callback's onToken.
            callback.onToken(sessionInfo);
        } catch (RemoteException e) {
            logFailure("send verification code response", e);
        }
    }

    public void onVerificationCompleted(EmailLinkAuthCredential credential) {
        try {
            // A completed verification's credential goes to the callback's onProfile.
            callback.onProfile(credential);
        } catch (RemoteException e) {
            logFailure("verification completed response", e);
        }
    }

    public void onCodeAutoRetrievalTimeOut(String sessionInfo) {
        try {
            // On an auto-retrieval timeout, the session info goes to the callback's
            // onErrorMessage.
            callback.onErrorMessage(sessionInfo);
        } catch (RemoteException e) {
            logFailure("auto retrieval timeout response", e);
        }
    }

    public void onVerificationFailed(Status status) {
        // A failed verification uses the same path as any failure, so its log is labelled "failure
        // result".
        onFailure(status);
    }

    public void onCompleted() {
        try {
            // This outcome carries no payload.
            callback.onFinished();
        } catch (RemoteException e) {
            logFailure("empty response", e);
        }
    }
}
