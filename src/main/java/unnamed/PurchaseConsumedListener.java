package unnamed;

import android.util.Log;

/**
 * Logs the outcome of consuming a purchase for the billing manager.
 */
public class PurchaseConsumedListener {
    public final BillingManager owner;

    public PurchaseConsumedListener(BillingManager owner) {
        this.owner = owner;
    }

    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        Log.d("Seizario: BillingManager", "Consumption finished. Purchase token: " + purchaseToken
                + ", result: " + result.responseCode);
    }
}
