/*
 * RemoteCall that starts a credential sign-in. It casts its arguments to SettingsProvider and
 * TaskCompletionSource, stores a TaskCompletionHelper for that source on the operation, and then
 * calls execute on the provider's options with the operation's credential holder and callback.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ResultAcceptor implements RemoteCall {
    public final SignInWithCredentialOperation operation;

    public ResultAcceptor(SignInWithCredentialOperation signInWithCredentialOperation) {
        this.operation = signInWithCredentialOperation;
    }

    @Override
    public final void accept(Object firebaseApp, Object taskCompletionSource) {
        SignInWithCredentialOperation signInWithCredentialOperation = this.operation;
        SettingsProvider provider = (SettingsProvider) firebaseApp;
        TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) taskCompletionSource;
        if (signInWithCredentialOperation == null) {
            throw null;
        }
        // The helper is assigned before execute is called, so it is already in place if the
        // callback fires while execute is still running.
        signInWithCredentialOperation.completionHelper = new TaskCompletionHelper(signInWithCredentialOperation, taskCompletionSource2);
        provider.getOptions().execute(signInWithCredentialOperation.credentialHolder, signInWithCredentialOperation.callback);
    }
}
