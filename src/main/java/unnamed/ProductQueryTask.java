package unnamed;

import java.util.List;

/**
 * Asks the billing client for the details of the given skus of one billing type.
 */
public class ProductQueryTask implements Runnable {
    public final BillingManager manager;
    public final List<String> skus;
    public final String skuType;
    public final QueryResultListener listener;

    public ProductQueryTask(BillingManager manager, List<String> skus, String skuType, QueryResultListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.billingClient.querySkuDetailsAsync(skuType, skus, listener);
    }
}
