/*
 * Result callback for deleting an account. On success it takes the id token from a TokenResponse
 * and posts it as an IdTokenRequest to the deleteAccount endpoint through the request's client. On
 * failure it converts the error key to a Status and passes it to the stored callback.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class DeleteAccountCallback2 implements ResultCallback3 {
    public final AuthRpcClient request;
    public final StatusCallback3 callback;

    public DeleteAccountCallback2(AuthRpcClient request, StatusCallback3 callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String key) {
        // The key is mapped through ApiErrors.toStatus, so the outer callback receives a Status
        // rather than the raw key.
        Status status = ApiErrors.toStatus(key);
        this.callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object result) {
        TokenResponse response = (TokenResponse) result;
        String userUID = response.idToken;
        IdTokenRequest deleteRequest = new IdTokenRequest(userUID);
        AuthApi authClient = this.request.client;
        // The reply to the delete call goes to a DeleteAccountCallback built from this object, so
        // the outcome comes back through this instance.
        DeleteAccountCallback loggingCallback = new DeleteAccountCallback(this, this);
        MfaClient authTokenClient = (MfaClient) authClient;
        if (authTokenClient == null) {
            throw null;
        }
        Preconditions.checkNotNull(deleteRequest);
        Preconditions.checkNotNull(loggingCallback);
        EndpointConfig serviceClient = authTokenClient.endpoints;
        // The URL combines the endpoint config's path with the client's API key, and the response
        // body is decoded as Void.
        ApiErrors.postJson(serviceClient.buildUrl("/deleteAccount", authTokenClient.apiKey), deleteRequest, loggingCallback, Void.class, serviceClient.httpSettings);
    }
}
