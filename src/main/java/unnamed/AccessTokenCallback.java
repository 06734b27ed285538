/*
 * Turns a successful ID token response into a bearer AuthRequest and passes it to the token
 * service's linkCredentialDelegate, with this object passed along as well. On failure, the message
 * is mapped to a Status and forwarded to the wrapped callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AccessTokenCallback
        implements ResultCallback3 {

    public final AuthRpcClient tokenService;
    public final StatusCallback3 callback;

    public AccessTokenCallback(AuthRpcClient tokenService, StatusCallback3 callback) {
        this.tokenService = tokenService;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        IdTokenResponseParser response = (IdTokenResponseParser) object;
        // expiresIn is boxed into a Long, and the token type is fixed to "Bearer".
        AuthRequest authRequest = new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(response.expiresIn), "Bearer");
        AuthRpcClient.linkCredentialDelegate(this.tokenService, authRequest, null, Boolean.valueOf(true), this.callback, this);
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        this.callback.onFailure(status);
    }
}
