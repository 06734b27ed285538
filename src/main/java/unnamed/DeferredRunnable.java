/*
 * Notifies the owner's listener first, then asks the BillingManager to refresh its purchases.
 */
package unnamed;

public class DeferredRunnable implements Runnable {
    public final BillingManager owner;

    public DeferredRunnable(BillingManager x) {
        this.owner = x;
    }

    @Override
    public void run() {
        this.owner.listener.onFinished();
        this.owner.refreshPurchases();
    }
}
