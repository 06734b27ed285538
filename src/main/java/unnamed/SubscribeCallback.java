/*
 * Remote call that, given the settings client and a task completion source, sends the request's ID
 * token and email as a StringPairParcel2 and passes the request's callback along.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SubscribeCallback implements RemoteCall {
    public final UpdateEmailRequest owner;

    @Override
    public final void accept(Object settings, Object source) {
        UpdateEmailRequest request = this.owner;
        SettingsProvider settingsClient = (SettingsProvider) settings;
        TaskCompletionSource settingsTaskSource = (TaskCompletionSource) source;
        // The helper is stored on the request before the call is sent, tying the request to this
        // task source.
        request.completionHelper = new TaskCompletionHelper(request, settingsTaskSource);
        settingsClient.getOptions().execute(new StringPairParcel2(((PhoneAuthResult) request.currentUser).getIdToken(), request.email), request.callback);
    }

    public SubscribeCallback(UpdateEmailRequest request) {
        this.owner = request;
    }
}
