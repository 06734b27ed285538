package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the billing client for the owned in-app products and subscriptions, then hands both lists,
 * as one, to the manager's purchase check. The manager's verified list starts over on each refresh.
 */
public class RefreshPurchasesTask implements Runnable {
    public final BillingManager owner;

    public RefreshPurchasesTask(BillingManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final BillingClient client = owner.billingClient;
        client.queryPurchasesAsync("inapp", new PurchaseListener() {
            @Override
            public void onPurchasesUpdated(BillingResult inappResult, final List inapp) {
                client.queryPurchasesAsync("subs", new PurchaseListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List subs) {
                        List all = new ArrayList();
                        if (inapp != null) {
                            all.addAll(inapp);
                        }
                        if (subs != null) {
                            all.addAll(subs);
                        }
                        owner.purchases.clear();
                        owner.onPurchasesUpdated(result, all);
                    }
                });
            }
        });
    }
}
