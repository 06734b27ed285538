/*
 * The billing client calls this with one query's result. On success with products, it adds rows to
 * a list shared across queries and attaches the fragment's adapter the first time. It then
 * refreshes the list. The whenFinished runnable runs whatever the result, so a failed or empty
 * query does not stop the chain.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

/**
 * Adds the products one query found (a section header, then a row each) to the fragment's list,
 * shows the list, then runs the next query if there is one.
 */
public class ProductQueryCallback implements QueryResultListener {
    public final SubscriptionFragment fragment;
    public final String skuType;
    /**
     * The row list is shared across chained callbacks, so a second query appends its rows after
     * the first one's.
     */
    public final List rows;
    public final Runnable whenFinished;

    public ProductQueryCallback(SubscriptionFragment fragment, String skuType, List rows, Runnable whenFinished) {
        this.fragment = fragment;
        this.skuType = skuType;
        this.rows = rows;
        this.whenFinished = whenFinished;
    }

    @Override
    public void onQueryResult(BillingResult result, List products) {
        // Any non-zero code counts as a failure and is only logged, with no rows added.
        if (result.responseCode != 0) {
            Log.w("SubscriptionFragment", "Unsuccessful query for type: " + skuType + ". Error code: " + result.responseCode);
        } else if (products != null && products.size() > 0) {
            // The header reads Subscriptions only for the "subs" type; any other type gets
            // Products.
            rows.add(new ProductItem("subs".equals(skuType) ? "Subscriptions" : "Products"));
            for (ProductDetails details : (List<ProductDetails>) products) {
                rows.add(new ProductItem(details, 1, skuType));
            }
            // The layout manager and adapter are set only once, when no adapter is attached yet.
            if (fragment.recyclerView.getAdapter() == null) {
                fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                fragment.recyclerView.setAdapter(fragment.purchaseManager);
            }
            // Swaps in the whole list and redraws every row.
            fragment.purchaseManager.items = rows;
            fragment.purchaseManager.notifyDataSetChanged();
            fragment.recyclerView.setVisibility(View.VISIBLE);
        }
        // Runs after success, failure or an empty result alike.
        if (whenFinished != null) {
            whenFinished.run();
        }
    }
}
