package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthCallback3 implements ResultCallback3 {
    public final VerifyRequest request;
    public final StatusCallback3 callback;
    public final AuthRpcClient client;

    public AuthCallback3(
            AuthRpcClient client,
            VerifyRequest request,
            StatusCallback3 callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object t) {
        AuthRequest reply = (AuthRequest) t;
        request.token = reply.accessToken;
        client.client.execute(
                null,
                request,
                new ReusableListenerCallback(this, this));
    }

    @Override
    public final void onFailure(String e) {
        Status status = ApiErrors.toStatus(e);
        callback.onFailure(status);
    }
}
