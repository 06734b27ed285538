package unnamed;

import java.util.List;

/**
 * Receives the product details (ProductDetails) that a billing client query found.
 */
public interface QueryResultListener {
    void onQueryResult(BillingResult result, List products);
}
