package unnamed;

import java.util.ArrayList;

/**
 * Starts the store's purchase flow for one product. The outcome comes back to the manager's
 * onPurchasesUpdated.
 */
public class PurchaseFlowTask implements Runnable {
    public final BillingManager owner;
    public final ArrayList oldSkus;
    public final String sku;
    public final String billingType;

    public PurchaseFlowTask(BillingManager owner, ArrayList oldSkus, String sku, String billingType) {
        this.owner = owner;
        this.oldSkus = oldSkus;
        this.sku = sku;
        this.billingType = billingType;
    }

    @Override
    public void run() {
        owner.billingClient.launchBillingFlow(owner.activity, sku, billingType);
    }
}
