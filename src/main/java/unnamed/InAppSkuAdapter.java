/*
 * Product adapter for the "inapp" billing type. Both click handling and the row button label
 * depend on whether the dispatcher is valid.
 */
package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.R;

public class InAppSkuAdapter
  extends BaseProductAdapter
{
  public InAppSkuAdapter(ConfigStatus status)
  {
    super(status);
  }
  
  @Override
  public void onItemClicked(ProductItem item)
  {
    // With a non-null item and a valid dispatcher, the user gets an already-purchased toast.
    // Otherwise the sku and billing type go to dispatchTask.
    if ((item != null) && (dispatcher.isValid())) {
      Toast.makeText(dispatcher.getKeyset().activity, R.string.alert_already_purchased, Toast.LENGTH_SHORT).show();
    } else {
      dispatcher.getKeyset().dispatchTask(item.sku, item.billingType);
    }
  }
  
  @Override
  public String getTitle()
  {
    return "inapp";
  }
  
  @Override
  public void bindView(ProductItem item, SkuViewHolder holder)
  {
    super.bindView(item, holder);
    int l = dispatcher.isValid() ? R.string.button_own : R.string.button_buy_passtrial;
    holder.button.setText(l);
    holder.skuIcon.setImageResource(R.drawable.logo_new_icon);
  }
}
