/*
 * Links a pending remote call to its task by giving the owning EmailCredential a new completion
 * helper and then running the credential request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ConnectionCallbackBinder implements RemoteCall {

    public final EmailCredential owner;

    @Override
    public final void accept(Object runner, Object taskSource) {
        SettingsProvider settingsProvider = (SettingsProvider) runner;
        TaskCompletionSource emailTaskSource = (TaskCompletionSource) taskSource;
        EmailCredential emailCredential = owner;
        // Each call creates a new helper that replaces any earlier one, and it is set before
        // execute runs so the owner already holds this call's task source.
        emailCredential.completionHelper = new TaskCompletionHelper(emailCredential, emailTaskSource);
        settingsProvider.getOptions().execute(emailCredential.credential, emailCredential.callback);
    }

    public ConnectionCallbackBinder(EmailCredential owner) {
        this.owner = owner;
    }
}
