/*
 * Continues a phone verification. On success it builds an IdTokenRequest from the response's
 * access token and asks the client to look up the account; the follow-up goes to UserQueryCallback
 * with this callback and the response. On failure the error string is turned into a Status and
 * passed to the stored callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class PhoneVerificationCallback implements ResultCallback3 {
    public final String sessionInfo;
    public final AuthRpcClient outer;
    public final StatusCallback3 callbacks;

    public PhoneVerificationCallback(AuthRpcClient outer, String sessionInfo, StatusCallback3 callback) {
        this.outer = outer;
        this.sessionInfo = sessionInfo;
        this.callbacks = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        AuthRequest ar = (AuthRequest) result;

        IdTokenRequest request = new IdTokenRequest(ar.accessToken);

        // This callback is passed twice, along with the original AuthRequest, so UserQueryCallback
        // can reach both the callbacks and the token data.
        outer.client.lookupAccount(request, new UserQueryCallback(this, this, ar));
    }

    @Override
    public final void onFailure(String smsCode) {
        // ApiErrors.toStatus maps the failure string to a Status.
        Status status = ApiErrors.toStatus(smsCode);
        callbacks.onFailure(status);
    }
}
