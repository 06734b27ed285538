/*
 * RemoteCall that the operation runs with a provider and a TaskCompletionSource. It stores a new
 * TaskCompletionHelper wrapping that source in the owning GetAccessTokenOperation, then asks the
 * provider's options object to execute the operation's refresh token parcel with the operation's
 * callback.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ConnectionCallback implements RemoteCall {

    public final GetAccessTokenOperation owner;

    public ConnectionCallback(GetAccessTokenOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object first, Object second) {
        GetAccessTokenOperation manager = this.owner;
        SettingsProvider connectionProvider = (SettingsProvider) first;
        TaskCompletionSource taskSource = (TaskCompletionSource) second;
        if (manager == null) {
            throw null;
        }
        // The helper is stored before execute is called.
        manager.completionHelper = new TaskCompletionHelper(manager, taskSource);
        connectionProvider.getOptions().execute(manager.refreshTokenParcel, manager.callback);
    }
}
