/*
 * Holds the views for one SKU row. It hides the title, looks up price, description, icon and state
 * button, and gives the button a SkuClickListener built from this holder and the adapter callback.
 * Analytics comes from BillingActivity.context, and any exception there is swallowed, leaving
 * mFirebaseAnalytics null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.billing.BillingActivity;

public final class SkuViewHolder extends RecyclerView.ViewHolder {
    public FirebaseAnalytics mFirebaseAnalytics;

    public TextView title;

    public TextView price;

    public TextView description;

    public ImageView skuIcon;

    public Button button;

    public SkuViewHolder(View itemView, ButtonListener skuAdapterCallback) {
        super(itemView);
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(BillingActivity.context);
        } catch (Exception e) {
        }


        title = itemView.findViewById(R.id.title);
        // findViewById returns null for a missing id, so the layout must contain a title view or
        // this call throws.
        title.setVisibility(View.GONE);
        price = itemView.findViewById(R.id.price);

        description = itemView.findViewById(R.id.description);
        skuIcon = itemView.findViewById(R.id.sku_icon);
        button = itemView.findViewById(R.id.state_button);
        // The state button is optional; a layout without it gets no click listener.
        if (button != null) {
            button.setOnClickListener(new SkuClickListener(this, skuAdapterCallback));
        }
    }
}
