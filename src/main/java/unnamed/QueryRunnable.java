/*
 * Runs the subscriptions query and then the in-app query, and delivers both lists together to
 * SubscriptionChecker.onPurchasesUpdated. The second query starts only inside the first one's
 * callback, so the subscriptions list is in hand when the in-app result arrives.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * SubscriptionChecker's query: the owned subscriptions and in-app products, as one list, go to
 * the checker's purchase check.
 */
public class QueryRunnable implements Runnable {
    public final SubscriptionChecker checker;

    public QueryRunnable(SubscriptionChecker checker) {
        this.checker = checker;
    }

    @Override
    public void run() {
        final BillingClient client = checker.billingClient;
        client.queryPurchasesAsync("subs", new PurchaseListener() {
            @Override
            public void onPurchasesUpdated(BillingResult subsResult, final List subs) {
                client.queryPurchasesAsync("inapp", new PurchaseListener() {
                    @Override
                    public void onPurchasesUpdated(BillingResult result, List inapp) {
                        List all = new ArrayList();
                        // A null list from either query adds nothing, so the merged list may be
                        // empty but is never null.
                        if (subs != null) {
                            all.addAll(subs);
                        }
                        if (inapp != null) {
                            all.addAll(inapp);
                        }
                        // A failed subscriptions query wins. For example, subs code 3 with in-app
                        // code 0 reports subsResult. If subs returns 0, the in-app result is
                        // passed on, whatever its code.
                        checker.onPurchasesUpdated(subsResult.responseCode != 0 ? subsResult : result, all);
                    }
                });
            }
        });
    }
}
