package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.billing.BillingActivity;

import java.util.List;

public class BillingPurchaseListener implements ResultCallback {

    public final BillingStateHolder state;

    public BillingPurchaseListener(BillingStateHolder state, BillingSetupContext context) {
        this.state = state;
    }

    @Override
    public void onFinished() {
        BillingActivity activity = state.activity;
        StringBuilders.create("this is the mbillingprovider macquirefragment: ").append(activity.acquireFragment).toString();
        if (activity.acquireFragment != null) {
            String setupMessage = "it got here from the setup this is the mbillingprovider: " + activity;
            activity.acquireFragment.bind(activity);
        }
    }

    @Override
    public void onResults(List purchases) {
        state.connected = false;
        state.purchasePending = false;
        state.setupDone = false;

        for (PurchaseRecord purchase: (List<PurchaseRecord>) purchases) {
            String sku = purchase.getSku();

            switch (sku) {
                case "monthly_subscription":
                    this.state.connected = true;
                    break;
                case "app_pass":
                    this.state.setupDone = true;
                    break;
                case "yearly_subscription_1":
                    this.state.purchasePending = true;
                    break;
            }
        }

        BillingActivity activity = this.state.activity;
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);

        BillingStateHolder current = activity.billingState;
        if (current.connected || current.purchasePending) {
            HomeActivity.isSubscribed = true;
            // save this
            activity.saveSub(true);
            boolean connected = activity.billingState.connected;

        } else {
            // remove this
            HomeActivity.isSubscribed = false;
            activity.saveSub(false);
        }

        AcquireFragment fragment = activity.acquireFragment;
        if (fragment != null) {
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
