package unnamed;

public final class ResultAcceptor implements VH {
    public final SignInWithCredentialOperation operation;

    public ResultAcceptor(SignInWithCredentialOperation signInWithCredentialOperation) {
        this.operation = signInWithCredentialOperation;
    }

    @Override
    public final void accept(Object firebaseApp, Object taskCompletionSource) {
        SignInWithCredentialOperation signInWithCredentialOperation = this.operation;
        SettingsProvider provider = (SettingsProvider) firebaseApp;
        TaskSource taskCompletionSource2 = (TaskSource) taskCompletionSource;
        if (signInWithCredentialOperation == null) {
            throw null;
        }
        signInWithCredentialOperation.completionHelper = new TaskCompletionHelper(signInWithCredentialOperation, taskCompletionSource2);
        provider.getOptions().execute(signInWithCredentialOperation.credentialHolder, signInWithCredentialOperation.resultCallback);
    }
}
