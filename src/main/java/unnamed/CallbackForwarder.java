package unnamed;

public final class CallbackForwarder implements AuthCallback {
    public final SignInCallback owner;
    public final AuthCallback callback;

    public CallbackForwarder(SignInCallback owner, AuthCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        CredentialResult wrapper = (CredentialResult) result;
        AuthRpcClient.sendCredentialResult(owner.client, wrapper, owner.listener, this);
    }

    @Override
    public final void onFailure(String message) {
        callback.onFailure(message);
    }
}
