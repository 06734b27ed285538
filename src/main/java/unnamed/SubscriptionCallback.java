/*
 * Remote call that, when run with a client and a TaskCompletionSource, stores a
 * TaskCompletionHelper on the LinkPhoneAuthCall and then executes an OwnedPurchase request built
 * from the current user's ID token and the stored credential.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SubscriptionCallback implements RemoteCall
{

    public final LinkPhoneAuthCall host;

    @Override
    public final void accept(Object clientObject, Object sourceObject)
    {
        LinkPhoneAuthCall billingUtils = host;
        SettingsProvider client = (SettingsProvider)clientObject;
        TaskCompletionSource source = (TaskCompletionSource)sourceObject;
        // A null host fails with NullPointerException before anything is changed.
        if(billingUtils == null)
            throw null;
        TaskCompletionHelper callback = new TaskCompletionHelper(billingUtils, source);
        // The helper is stored on the host before execute, so it is already in place when the
        // request is sent.
        billingUtils.completionHelper = callback;
        // Assumes currentUser is a PhoneAuthResult; the host's callback is passed as the listener
        // for the request.
        client.getOptions().execute(new OwnedPurchase(((PhoneAuthResult) billingUtils.currentUser).getIdToken(), billingUtils.credential), billingUtils.callback);
    }

    public SubscriptionCallback(LinkPhoneAuthCall apiClient)
    {
        host = apiClient;
    }
}
