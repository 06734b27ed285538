/*
 * Turns a token exchange result into a credential link for the owning AuthRpcClient and reports
 * failures to the given listener.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class TokenExchangeCallback implements ResultCallback3 {
    public final StatusCallback3 listener;
    public final AuthRpcClient owner;

    public TokenExchangeCallback(AuthRpcClient remoteAuthRequestHandler, StatusCallback3 listener) {
        this.owner = remoteAuthRequestHandler;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String str) {
        // The failure string is mapped to a Status before it reaches the listener.
        Status status = ApiErrors.toStatus(str);
        listener.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        long expiresIn = ApiErrors.parseExpiry(response.idToken);
        // The expiry is read from the id token itself and the token type is always "Bearer"; this
        // callback is passed on as well.
        AuthRequest token = new AuthRequest(response.refreshToken, response.idToken, Long.valueOf(expiresIn), "Bearer");
        AuthRpcClient.linkCredentialDelegate(owner, token, null, false, listener, this);
    }
}
