package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Once the account's access token is known, sends the phone verification with it, so the phone
 * is linked to that account.
 */
public final class LinkPhoneCallback implements ResultCallback3 {
    public final AuthRpcClient client;
    public final VerifyPhoneNumberRequest request;
    public final StatusCallback3 callback;

    public LinkPhoneCallback(AuthRpcClient client, VerifyPhoneNumberRequest request, StatusCallback3 callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        request.idToken = ((AuthRequest) result).accessToken;
        client.client.send(request, new AuthTokenCallback2(client, callback));
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        callback.onFailure(status);
    }
}
