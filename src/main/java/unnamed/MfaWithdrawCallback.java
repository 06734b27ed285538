/*
 * Continues an MFA withdrawal after an earlier auth call. On failure it turns the error string
 * into a Status for the stored StatusCallback3. On success it builds an MfaRequest from the
 * returned access token and the session token and posts it as JSON to the withdraw endpoint, with
 * an AccountCallback wrapping this object to take the MfaResponse.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

public final class MfaWithdrawCallback implements ResultCallback3 {
    public final AuthRpcClient listener;
    public final String sessionToken;
    public final StatusCallback3 callback;

    public MfaWithdrawCallback(AuthRpcClient listener, String sessionToken,
              StatusCallback3 callback) {
        this.listener = listener;
        this.sessionToken = sessionToken;
        this.callback = callback;
    }

    @Override
    public final void onFailure(String error) {
        Status status = ApiErrors.toStatus(error);
        callback.onFailure(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be an AuthRequest and listener.client an MfaClient; other types throw
        // ClassCastException.
        MfaRequest request
                = new MfaRequest(((AuthRequest) obj).accessToken, sessionToken);
        AuthApi api = listener.client;
        AccountCallback accountCallback
                = new AccountCallback(this);
        MfaClient client = (MfaClient) api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(accountCallback);
        EndpointConfig serviceClient = client.endpoints;
        String endpoint = "/mfaEnrollment:withdraw";
        ApiErrors
                .postJson(serviceClient.buildUrl(endpoint, client.apiKey),
                        request, accountCallback, MfaResponse.class,
                        serviceClient.httpSettings);
    }
}
