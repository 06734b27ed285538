package unnamed;

import java.util.List;

/**
 * Receives the purchases the billing client reports, after a purchase flow or a purchases query.
 */
public interface PurchaseListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
