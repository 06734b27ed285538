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
		if (activity.introOffer) {
			Bundle bundle = new Bundle();
			activity.analytics.logEvent("analytics_sales_page_buy_click", bundle);
			activity.products.size();
			activity.products.size();
			String s = activity.products.get(1).productId;
			ButtonClickHandler buttonClickHandler = activity.clickHandler;
			ProductItem productItem = activity.products.get(1);
			if (buttonClickHandler == null) {
				throw null;
			} else if(productItem == null) {
			} else {
				BaseProductAdapter baseProductAdapter = buttonClickHandler.registry.adapters.get(productItem.type);
				baseProductAdapter.onItemClicked(productItem);
			}
		} else {
			Bundle bundle = new Bundle();
			activity.analytics.logEvent("analytics_sales_page_buy_click", bundle);
			activity.products.size();
			String s = activity.products.get(2).productId;
			ButtonClickHandler buttonClickHandler = activity.clickHandler;
			ProductItem productItem = activity.products.get(2);
			if (buttonClickHandler == null) {
				throw null;
			}
			else if(productItem == null) {
			} else {
				BaseProductAdapter baseProductAdapter = buttonClickHandler.registry.adapters.get(productItem.type);
				baseProductAdapter.onItemClicked(productItem);
			}
		}
	}
}
