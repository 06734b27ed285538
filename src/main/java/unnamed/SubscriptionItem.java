/*
 * Binds subscription products to list rows, choosing the button label from the dispatcher's state
 * and a FirstSubscription flag stored in SeizurePrefsFile. A row click starts a purchase through
 * the dispatcher's keyset, but only while the dispatcher is not enabled.
 */
package unnamed;

import android.content.SharedPreferences;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;

/**
 * Adapter for displaying a list of subscription products.
 */
public class SubscriptionItem extends BaseProductAdapter {
    public SubscriptionItem(ConfigStatus dispatcher) {
        super(dispatcher);
    }
    
    public boolean firstSubscription = true;

    @Override
    public String getTitle() {
        return "subs";
    }

    @Override
    public void bindView(ProductItem item, SkuViewHolder holder) {
        super.bindView(item, holder);
        int textId;
        SharedPreferences prefs = HomeActivity.appContext.getSharedPreferences(
                "SeizurePrefsFile", 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The field is reloaded from preferences on every bind, so its initial value is
        // overwritten here.
        firstSubscription = prefs.getBoolean("FirstSubscription", true);
        // Once the dispatcher is ready, the flag is cleared permanently. Later binds that are
        // neither ready nor enabled then show the monthly buy label instead of the plain buy
        // label.
        if (dispatcher.isReady()) {
            textId = R.string.button_own;
            editor.putBoolean("FirstSubscription", false);
            editor.commit();
        } else if (firstSubscription) {
        textId = dispatcher.isEnabled() ? R.string.button_own_yearly : R.string.button_buy;     
        } else {
        textId = dispatcher.isEnabled() ? R.string.button_own_yearly : R.string.button_buy_monthly;    
        }
        holder.button.setText(textId);
        holder.skuIcon.setImageResource(R.drawable.logo_new_icon); 
    }

    @Override
    public void onItemClicked(ProductItem item) {
        if (dispatcher.isEnabled()) return;
        dispatcher.getKeyset().dispatchTask(item.sku, 
            item.billingType);
    }

}
