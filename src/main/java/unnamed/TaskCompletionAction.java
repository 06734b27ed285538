/*
 * Remote call body for an email sign-in operation; it receives the client and the
 * TaskCompletionSource of the pending task.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class TaskCompletionAction implements RemoteCall {
    public final EmailSignInOperation owner;

    public TaskCompletionAction(EmailSignInOperation signInHandlerImpl) {
        this.owner = signInHandlerImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        EmailSignInOperation signInHandlerImpl = this.owner;
        TaskCompletionSource sourceVar = (TaskCompletionSource) obj2;
        // The helper is stored on the owner before execute runs, so it is set before the request
        // starts.
        signInHandlerImpl.completionHelper = new TaskCompletionHelper(signInHandlerImpl, sourceVar);
        ((SettingsProvider) obj).getOptions().execute(signInHandlerImpl.request, signInHandlerImpl.callback);
    }
}
