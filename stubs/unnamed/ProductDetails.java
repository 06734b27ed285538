/*
 * Stand-in for the Play Billing client's SkuDetails (see BillingClient): a product the app asked
 * about. The store's texts can't be had, so the title is the sku and price and description are empty.
 */
package unnamed;

public class ProductDetails {
    private final String sku;

    public ProductDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return sku;
    }

    public String getPrice() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    @Override
    public String toString() {
        return "SkuDetails: " + sku;
    }
}
