/*
 * Chains two steps: on success, the access token is taken from the returned AuthRequest. The
 * client is then asked to send a sign-in link email for the stored credential, reporting to
 * resultHolder. On failure, the message is turned into a Status and passed straight to
 * resultHolder.
 */
package unnamed;

import com.google.firebase.auth.EmailAuthCredential;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback implements ResultCallback3 {

    @Override
    public final void onSuccess(Object result) {
        // Throws ClassCastException if the result is not an AuthRequest.
        AuthRequest request = (AuthRequest) result;
        this.client.sendSignInLinkEmail(new EmailLinkRequest(this.credential, request.accessToken), this.resultHolder);
    }
    public final AuthRpcClient client;

    public final EmailAuthCredential credential;

    public final StatusCallback3 resultHolder;

    public StatusResultCallback(AuthRpcClient client, EmailAuthCredential credential, StatusCallback3 resultHolder) {
        this.client = client;
        this.credential = credential;
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onFailure(String str) {
        Status status = ApiErrors.toStatus(str);
        resultHolder.onFailure(status);
    }
}
