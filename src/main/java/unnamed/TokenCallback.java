/*
 * Continues a token flow: when the first request succeeds it builds a refresh request from the
 * returned access token and this callback's stored token and hands it to the client; a failure
 * message becomes a Status passed to the status callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class TokenCallback implements ResultCallback3 {
    public final StatusCallback3 callback;
    public final AuthRpcClient client;
    public final String token;

    public TokenCallback(AuthRpcClient authRpcClient, String str, StatusCallback3 statusCallback3) {
        this.client = authRpcClient;
        this.token = str;
        this.callback = statusCallback3;
    }

    @Override
    public final void onSuccess(Object o) {
        AuthRequest authRequest = (AuthRequest) o;
        RequestBuilder builder = new RequestBuilder();
        String refreshToken = authRequest.accessToken;
        // An empty access token stops here with an exception before any request is built.
        Preconditions.checkNotEmpty(refreshToken);
        builder.idToken = refreshToken;
        // The token given at construction goes into the password field of the request.
        builder.password = this.token;
        AuthRpcClient.requestTokenRefresh(this.client, this.callback, authRequest, builder, this);
    }

    @Override
    public final void onFailure(String str) {
        Status status = ApiErrors.toStatus(str);
        this.callback.onFailure(status);
    }
}
