/*
 * Turns a multi-factor response into a credential-link call. When both tokens are present, it
 * builds a bearer AuthRequest and passes it to AuthRpcClient along with the owner's listener and
 * callback. If a token is missing, or the call fails, it reports a Status to the owner's callback
 * instead.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class AccountCallback implements ResultCallback3 {
    public final MfaWithdrawCallback owner;

    public AccountCallback(MfaWithdrawCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        MfaResponse response = (MfaResponse)result;
        // Both tokens must be non-empty; a response missing either one is reported as a failure
        // rather than linked.
        if(!TextUtils.isEmpty(response.accessToken) && !TextUtils.isEmpty(response.refreshToken)) {
            // The expiry is computed from the access token itself, not read from a separate
            // response field.
            long expiry = ApiErrors.parseExpiry(response.accessToken);

            AuthRequest request;
            MfaWithdrawCallback callbackOwner;
            request = new AuthRequest(response.refreshToken, response.accessToken, Long.valueOf(expiry), "Bearer");
            callbackOwner = this.owner;
            AuthRpcClient.linkCredentialDelegate(callbackOwner.listener, request, null, Boolean.valueOf(false), callbackOwner.callback, this);
        } else {
            owner.callback.onFailure(ApiErrors.toStatus("INTERNAL_SUCCESS_SIGN_OUT"));
        }
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        owner.callback.onFailure(status);
    }
}
