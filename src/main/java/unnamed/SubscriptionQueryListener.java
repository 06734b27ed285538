/*
 * Callback for a subscription product query. A non-zero response code only logs a warning. A
 * successful, non-empty result adds a "Subscriptions" header item to the activity's skuList, then
 * one item per product tagged with 1 and "subs". A successful but null or empty result adds
 * nothing, not even the header.
 */
package unnamed;

import android.util.Log;

import com.gartaza.smsalert.billing.CheckoutActivity;

import java.util.List;

public class SubscriptionQueryListener implements QueryResultListener {
    public final CheckoutActivity activity;
    public SubscriptionQueryListener(CheckoutActivity activity2){activity=activity2;}
    @Override
    public void onQueryResult(BillingResult billingResult, List result) {

        if (billingResult.responseCode != 0) {
            Log.w("TAG", "Unsuccessful query for type: "
                    + "subs" + ". Error code: " + billingResult);
        } else if (result != null && result.size() > 0){
            // section header
            activity.skuList.add(new ProductItem("Subscriptions"));
            // The cast assumes each element is a ProductDetails; any other element throws
            // ClassCastException.
            for (ProductDetails skuDetails : (List<ProductDetails>) result) {
                skuDetails.getDescription();
                String info = "Adding sku: " + skuDetails;
                // item to show
                activity.skuList.add(new ProductItem(skuDetails, 1, "subs"));
            }
            activity.skuList.size();

        }
    }
}
