/*
 * Remote-call body that runs when the API client executes the call. It links the pending operation
 * to the task's completion source, then runs the operation's credential helper and callback
 * through the provider's options.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class RequestConsumer implements RemoteCall {
    public final ReauthenticateEmailLinkOperation pending;

    public RequestConsumer(ReauthenticateEmailLinkOperation p) {
        this.pending = p;
    }

    @Override
    public final void accept(Object providerClient, Object taskSource) {
        ReauthenticateEmailLinkOperation pending = this.pending;
        SettingsProvider client = (SettingsProvider) providerClient;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // The helper is stored on the pending operation before execute starts, so it is already in
        // place while execution runs.
        pending.completionHelper = new TaskCompletionHelper(pending, source);
        client.getOptions().execute(pending.credentialHelper, pending.callback);
    }
}
