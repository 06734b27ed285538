package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class DeleteAccountCallback2 implements ResultCallback3 {
    public final AuthRequestContext request;
    public final StatusCallback3 callback;

    public DeleteAccountCallback2(AuthRequestContext request, StatusCallback3 callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String key) {
        // The failure key is mapped to a Status and passed straight to the caller's callback.
        Status status = ApiErrors.toStatus(key);
        this.callback.onError(status);
    }

    @Override
    public final void onSuccess(Object result) {
        TokenResponse response = (TokenResponse) result;
        // The token from the previous response identifies the account in the delete request.
        String userUID = response.idToken;
        DeleteAccountRequest deleteRequest = new DeleteAccountRequest(userUID);
        AuthApi authClient = this.request.client;
        DeleteAccountResponseHandler loggingCallback = new DeleteAccountResponseHandler(this, this);
        AuthApiImpl authTokenClient = (AuthApiImpl) authClient;
        // A null client ends here with a NullPointerException before any request is built.
        if (authTokenClient == null) {
            throw null;
        }
        Preconditions.checkNotNull(deleteRequest);
        Preconditions.checkNotNull(loggingCallback);
        EndpointConfig serviceClient = authTokenClient.endpoints;
        // Posts to /deleteAccount with the API key. The response body is not parsed (Void).
        AuthNetworkHelpers.post(serviceClient.buildUrl("/deleteAccount", authTokenClient.apiKey), deleteRequest, loggingCallback, Void.class, serviceClient.requestOptions);
    }
}
