package unnamed;

/**
 * One row of a product list: a section header (viewType 0) or a product with its sku, texts and
 * billing type ("subs" or "inapp").
 */
public class ProductItem {
    public String sku;
    public String title;
    public String price;
    public String description;
    public int viewType;
    public String billingType;

    public ProductItem(String title) {
        this.title = title;
        this.viewType = 0;
    }

    public ProductItem(ProductDetails details, int viewType, String billingType) {
        this.sku = details.getSku();
        this.title = details.getTitle();
        this.price = details.getPrice();
        this.description = details.getDescription();
        this.viewType = viewType;
        this.billingType = billingType;
    }
}
