package unnamed;

import com.google.android.gms.common.api.Status;

/** Once the access token is known, looks the account up and reports the token with the user. */
public final class ReloadUserCallback implements ResultCallback3 {
    public final AuthRpcClient client;
    public final StatusCallback3 callback;

    public ReloadUserCallback(AuthRpcClient client, StatusCallback3 callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        AuthRequest token = (AuthRequest) result;
        client.client.lookupAccount(new IdTokenRequest(token.accessToken), new UsersLoadCallback(callback, this, token));
    }

    @Override
    public final void onFailure(String message) {
        Status status = ApiErrors.toStatus(message);
        callback.onFailure(status);
    }
}
