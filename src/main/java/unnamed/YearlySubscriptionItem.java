/*
 * Labels the row own or buy from dispatcher.isEnabled(). When that flag is false, a click starts a
 * purchase of the item's sku and billing type through the dispatcher's keyset.
 */
package unnamed;

import com.gartaza.smsalert.R;

/**
 * Row delegate of the yearly subscription: shows whether it is owned, and buys it otherwise.
 */
public class YearlySubscriptionItem extends BaseProductAdapter {
    public YearlySubscriptionItem(ConfigStatus dispatcher) {
        super(dispatcher);
    }

    @Override
    public String getTitle() {
        return "subs";
    }

    @Override
    public void bindView(ProductItem item, SkuViewHolder holder) {
        super.bindView(item, holder);
        holder.button.setText(dispatcher.isEnabled() ? R.string.button_own : R.string.button_buy);
        holder.skuIcon.setImageResource(R.drawable.logo_new_icon);
    }

    @Override
    public void onItemClicked(ProductItem item) {
        // Once enabled, a click returns here, so this row does not start a second purchase.
        if (dispatcher.isEnabled()) return;
        dispatcher.getKeyset().dispatchTask(item.sku, item.billingType);
    }
}
