/*
 * Chains two remote sign-in steps: on success it stores the reply's access token in the request
 * and sends that request to verifyAssertion, whose outcome goes to a SignInCallback holding the
 * same callback; on failure the error string is turned into a Status and passed to that callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class AuthCallback3 implements ResultCallback3 {
    public final ContainerPayload request;
    public final StatusCallback3 callback;
    public final AuthRpcClient client;

    public AuthCallback3(
            AuthRpcClient client,
            ContainerPayload request,
            StatusCallback3 callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object t) {
        AuthRequest reply = (AuthRequest) t;
        request.token = reply.accessToken;
        client.client.verifyAssertion(
                request,
                new CallbackForwarder(new SignInCallback(client, request, callback), this));
    }

    @Override
    public final void onFailure(String e) {
        Status status = ApiErrors.toStatus(e);
        callback.onFailure(status);
    }
}
