/*
 * Base for product-row adapters: bindView shows an item's description and price and enables its
 * button, a click passes the item's sku and billing type to dispatchTask, and subclasses supply
 * the title.
 */
package unnamed;

public abstract class BaseProductAdapter {

    public final ConfigStatus dispatcher;

    public BaseProductAdapter(ConfigStatus dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void onItemClicked(ProductItem item) {
        dispatcher.getKeyset().dispatchTask(item.sku, item.billingType);
    }

    public void bindView(ProductItem item, SkuViewHolder gw) {
        gw.description.setText(item.description);
        gw.price.setText(item.price);
        gw.button.setEnabled(true);
    }

    public abstract String getTitle();
}
