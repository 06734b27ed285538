/*
 * Turns the result of an auth RPC into calls on a status callback. A failure string becomes a
 * Status. A success either reports a pending sign-in, or builds a bearer token and passes it on to
 * link a credential.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class AuthTokenCallback implements ResultCallback3 {
    public final StatusCallback3 callback;
    public final AuthRpcClient client;

    public AuthTokenCallback(AuthRpcClient authRpcClient, StatusCallback3 statusCallback) {
        this.client = authRpcClient;
        this.callback = statusCallback;
    }

    @Override
    public final void onFailure(String str) {
        Status status = ApiErrors.toStatus(str);
        this.callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        CredentialResponse response = (CredentialResponse) obj;
        // A non-empty pending credential ends the success path here, so no token is built and no
        // link call is made.
        if (!TextUtils.isEmpty(response.pendingCredential)) {
            this.callback.onPendingSignIn(new PendingSignInResult(response.pendingCredential, response.pendingInfo, null));
            return;
        }
        AuthRequest authRequest = new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
        AuthRpcClient.linkCredentialDelegate(this.client, authRequest, null, Boolean.FALSE, this.callback, this);
    }

}
