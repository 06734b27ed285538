/*
 * Runnable that fetches the "inapp" keys from the billing client's registry. It passes them,
 * together with the stored purchase list, to the listener's queryProducts with "inapp" as the type
 * and null as the last argument.
 */
package unnamed;

import java.util.List;

public class QueryPurchasesTask implements Runnable
{
    public final List purchaseList;
    public final ButtonClickHandler billingClient;
    public final SubscriptionFragment listener;
    
    @Override
    public void run() {
        final List query = this.billingClient.registry.keysOfType("inapp");
        this.listener.queryProducts(this.purchaseList, query, "inapp", null);
    }
    
    public QueryPurchasesTask(final SubscriptionFragment listener, final ButtonClickHandler billingClient, final List purchaseList) {
        super();
        this.listener = listener;
        this.billingClient = billingClient;
        this.purchaseList = purchaseList;
    }
}
