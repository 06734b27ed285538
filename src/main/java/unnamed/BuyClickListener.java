/*
 * Handles the buy button: logs a sales-page analytics event, picks the product at skuList index 1
 * when the first plan is selected and index 2 otherwise, then looks up the adapter registered for
 * that product's sku in the activity's dataHolder and passes it the product.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.billing.CheckoutActivity;

public class BuyClickListener implements View.OnClickListener
{
	
	public final CheckoutActivity activity;
	
	public BuyClickListener(CheckoutActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		if (activity.firstPlanSelected) {
			Bundle bundle = new Bundle();
			activity.mFirebaseAnalytics.logEvent("analytics_sales_page_buy_click", bundle);
			activity.skuList.size();
			activity.skuList.size();
			// skuList must hold at least two entries here, and three in the other branch, or get
			// throws IndexOutOfBoundsException.
			String s = activity.skuList.get(1).sku;
			ButtonClickHandler buttonClickHandler = activity.dataHolder;
			ProductItem productItem = activity.skuList.get(1);
			if (buttonClickHandler == null) {
				throw null;
			} else if(productItem == null) {
			} else {
				// handlers is keyed by sku, so the chosen product's sku must have a registered
				// adapter.
				BaseProductAdapter baseProductAdapter = buttonClickHandler.registry.handlers.get(productItem.sku);
				baseProductAdapter.onItemClicked(productItem);
			}
		} else {
			Bundle bundle = new Bundle();
			activity.mFirebaseAnalytics.logEvent("analytics_sales_page_buy_click", bundle);
			activity.skuList.size();
			String s = activity.skuList.get(2).sku;
			ButtonClickHandler buttonClickHandler = activity.dataHolder;
			ProductItem productItem = activity.skuList.get(2);
			if (buttonClickHandler == null) {
				throw null;
			}
			else if(productItem == null) {
			} else {
				BaseProductAdapter baseProductAdapter = buttonClickHandler.registry.handlers.get(productItem.sku);
				baseProductAdapter.onItemClicked(productItem);
			}
		}
	}
}
