/*
 * Remote call that receives a SettingsProvider and a TaskCompletionSource. It stores a completion
 * helper on its CreateUserTask, then runs the provider's options with that task's credentials and
 * callback.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ClientConnector implements RemoteCall {
    public final CreateUserTask owner;

    public ClientConnector(CreateUserTask owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object requestHolder, Object requestPublisher) {
        CreateUserTask owner = this.owner;
        SettingsProvider requestHolder2 = (SettingsProvider)requestHolder;
        // The helper is assigned to the owner before execute runs, so it is already in place for
        // anything that call triggers.
        owner.completionHelper = new TaskCompletionHelper(owner, (TaskCompletionSource)requestPublisher);
        requestHolder2.getOptions().execute(owner.credentials, owner.callback);
    }
}
