package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class ConnectCallback implements RemoteCall {
    public final LinkPhoneAuthCall owner;

    public ConnectCallback(LinkPhoneAuthCall owner) {
        this.owner = owner;
    }

    /**
     * The first argument must be a SettingsProvider and the second a TaskCompletionSource; the casts throw
     * otherwise. The task helper is stored before the request is dispatched.
     */
    @Override
    public final void accept(Object object, Object object2) {
        LinkPhoneAuthCall authCall = this.owner;
        SettingsProvider settingsProvider = (SettingsProvider)object;
        TaskCompletionSource taskSource = (TaskCompletionSource)object2;

        authCall.completionHelper = new TaskCompletionHelper(authCall, taskSource);

        settingsProvider.getOptions().execute(new OwnedPurchase(((PhoneAuthResult) authCall.currentUser).getIdToken(), authCall.credential), authCall.callback);
    }
}
