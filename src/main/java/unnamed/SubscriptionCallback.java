package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.internal.RemoteCall;

public final class SubscriptionCallback implements RemoteCall
{

    public final BillingApiClient host;

    @Override
    public final void accept(Object clientObject, Object sourceObject)
    {
        BillingApiClient billingUtils = host;
        SettingsProvider client = (SettingsProvider)clientObject;
        TaskCompletionSource source = (TaskCompletionSource)sourceObject;
        if(billingUtils == null)
            throw null;
        TaskResultCallback callback = new TaskResultCallback(billingUtils, source);
        billingUtils.pendingCallback = callback;
        client.getRemote().request(new CallbackWrapper(billingUtils.contextRef.current(), billingUtils.purchaseListener), billingUtils.requestOptions);
    }

    public SubscriptionCallback(BillingApiClient apiClient)
    {
        host = apiClient;
    }
}
