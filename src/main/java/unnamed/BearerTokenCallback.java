/*
 * Turns a token response into a follow-up call. A success becomes a Bearer AuthRequest passed to
 * AuthRpcClient.linkCredentialDelegate with this callback, and a failure message is converted to a
 * Status for the listener.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class BearerTokenCallback implements ResultCallback3 {
    public final AuthRpcClient tokenClient;
    public final StatusCallback3 listener;

    @Override
    public final void onSuccess(Object result) {
        IdTokenResponseParser parser = (IdTokenResponseParser) result;
        // The result must be an IdTokenResponseParser, or the cast throws ClassCastException;
        // expiresIn is boxed to Long for the request.
        AuthRpcClient.linkCredentialDelegate(tokenClient, new AuthRequest(parser.refreshToken, parser.idToken, Long.valueOf(parser.expiresIn), "Bearer"), null, true, listener, this);
    }

    public BearerTokenCallback(AuthRpcClient tokenClient, StatusCallback3 listener) {
        this.tokenClient = tokenClient;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String errorMessage) {
        Status status = ApiErrors.toStatus(errorMessage);
        listener.onFailure(status);
    }
}
