/*
 * Continues an auth flow once an earlier step reports back. On success it copies the returned
 * access token into a new RequestBuilder, along with the account id and session tag captured at
 * construction, and hands builder, request, stored callback and itself to
 * AuthRpcClient.requestTokenRefresh. On failure it converts the error text into a Status for that
 * same stored callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

/**
 * Callback that builds a request from the received auth data and passes it on to the client;
 * failures are reported to the status callback.
 */
public final class AuthCallback2 implements ResultCallback3 {
    public final AuthRpcClient client;
    public final String accountId;
    public final String sessionTag;
    public final StatusCallback3 callback;

    @Override
    public final void onFailure(String errorMessage) {
        // Failures never touch a builder; ApiErrors.toStatus maps the raw message to a Status
        // before it is passed on.
        Status status = ApiErrors.toStatus(errorMessage);
        this.callback.onFailure(status);
    }

    public AuthCallback2(AuthRpcClient authRpcClient, String accountId, String sessionTag, StatusCallback3 webSignInStatusCallback) {
        this.client = authRpcClient;
        this.accountId = accountId;
        this.sessionTag = sessionTag;
        this.callback = webSignInStatusCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result object is expected to be an AuthRequest; any other type throws
        // ClassCastException here.
        AuthRequest authRequest = (AuthRequest) obj;
        RequestBuilder rb = new RequestBuilder();
        String email = authRequest.accessToken;
        // checkNotEmpty throws on a null or empty token, so requestTokenRefresh is reached only
        // with a non-empty one.
        Preconditions.checkNotEmpty(email);
        rb.idToken = email;
        rb.email = this.accountId;
        rb.password = this.sessionTag;
        AuthRpcClient authRpcClient = this.client;
        AuthRpcClient.requestTokenRefresh(authRpcClient, this.callback, authRequest, rb, this);
    }
}
