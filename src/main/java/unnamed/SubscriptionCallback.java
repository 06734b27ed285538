package unnamed;

public final class SubscriptionCallback implements PairConsumer
{

    public final BillingApiClient host;

    @Override
    public final void accept(Object clientObject, Object sourceObject)
    {
        BillingApiClient billingUtils = host;
        SettingsProvider client = (SettingsProvider)clientObject;
        TaskSource source = (TaskSource)sourceObject;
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
