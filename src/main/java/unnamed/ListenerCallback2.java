/*
 * Remote call for a reauthenticate-by-email operation: given the service connection and task
 * source, it attaches a completion helper to the operation and then runs the request with the
 * operation's credential and callback.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ListenerCallback2 implements RemoteCall {

    public final ReauthenticateEmailOperation owner;

    public ListenerCallback2(ReauthenticateEmailOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object t, Object t1) {
        ReauthenticateEmailOperation owner = this.owner;
        SettingsProvider remote = (SettingsProvider) t;
        TaskCompletionSource source = (TaskCompletionSource) t1;
        // Set before execute, so the helper is in place whenever the callback fires.
        owner.completionHelper = new TaskCompletionHelper(owner, source);
        remote.getOptions().execute(owner.credential, owner.callback);
    }
}
