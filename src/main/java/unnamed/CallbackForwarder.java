package unnamed;

public final class CallbackForwarder implements ResultCallback3 {
    public final SignInCallback owner;
    public final ResultCallback3 callback;

    /**
     * Bridges a ResultCallback3: a success is passed to AuthRpcClient.sendCredentialResult with
     * the owner's client and listener, while a failure goes straight to the wrapped callback.
     */
    public CallbackForwarder(SignInCallback owner, ResultCallback3 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any result that is not a CredentialResponse throws ClassCastException here.
        CredentialResponse wrapper = (CredentialResponse) result;
        AuthRpcClient.sendCredentialResult(owner.client, wrapper, owner.listener, this);
    }

    @Override
    public final void onFailure(String message) {
        callback.onFailure(message);
    }
}
