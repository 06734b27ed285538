/*
 * Remote call run against a connected client: it stores a new TaskCompletionHelper, built from the
 * owner and the task source, on the owner. It then runs the owner's helper and callback through
 * the client's options.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ListenerBinder2 implements RemoteCall {
    public final PhoneSignInOperation owner;

    public ListenerBinder2(PhoneSignInOperation phoneSignInOperation) {
        owner = phoneSignInOperation;
    }

    @Override
    public final void accept(Object client, Object source) {
        SettingsProvider settingsProvider = (SettingsProvider) client;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        owner.completionHelper = new TaskCompletionHelper(owner, taskSource);
        settingsProvider.getOptions().execute(owner.helper, owner.callback);
    }
}
