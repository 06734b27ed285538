/*
 * Remote call that receives the client options and a task completion source, attaches a new
 * completion helper to the owning sign-in operation, and then runs that operation's request with
 * its callback through the options. Because the helper is assigned before execute, it is already
 * in place when the request starts.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SetupCallback implements RemoteCall {
    public final EmailSignInOperation owner;

    public SetupCallback(EmailSignInOperation owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object apiOptions, Object resultTaskCompletionSource) {
        // Both arguments arrive as Object and are cast, so arguments of the wrong type throw
        // ClassCastException.
        SettingsProvider baseClientBuilder = (SettingsProvider) apiOptions;
        TaskCompletionSource taskCompletionSource =
                (TaskCompletionSource) resultTaskCompletionSource;

        EmailSignInOperation googleApi = this.owner;
        googleApi.completionHelper =
                new TaskCompletionHelper(googleApi, taskCompletionSource);

        baseClientBuilder.getOptions().execute(
                googleApi.request, googleApi.callback);
    }
}
