/*
 * Applies billing query results to the shared BillingStateHolder and the billing screen.
 * onFinished hands the activity to its subscription dialog if one is open. onResults resets three
 * flags and sets them from the SKUs of the returned purchases. It then swaps the wait screen for
 * the main screen, saves whether a subscription is active and refreshes the dialog's list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.billing.BillingActivity;

import java.util.List;

public class BillingPurchaseListener implements ResultCallback {

    public final BillingStateHolder state;

    public BillingPurchaseListener(BillingStateHolder state) {
        this.state = state;
    }

    @Override
    public void onFinished() {
        BillingActivity activity = state.activity;
        new StringBuilder("this is the mbillingprovider macquirefragment: ").append(activity.dialogFragment).toString();
        if (activity.dialogFragment != null) {
            String setupMessage = "it got here from the setup this is the mbillingprovider: " + activity;
            activity.dialogFragment.onBillingProviderReady(activity);
        }
    }

    @Override
    public void onResults(List purchases) {
        // All three flags are cleared first, so a purchase missing from this result set leaves its
        // flag false instead of keeping an older true value.
        state.connected = false;
        state.purchasePending = false;
        state.setupDone = false;

        for (PurchaseRecord purchase: (List<PurchaseRecord>) purchases) {
            String sku = purchase.getSku();

            // A SKU other than these three changes no flag.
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
        activity.mainScreen.setVisibility(View.VISIBLE);
        activity.waitScreen.setVisibility(View.GONE);

        BillingStateHolder current = activity.billingProvider;
        // Reads the activity's billingProvider holder: a monthly_subscription or
        // yearly_subscription_1 purchase counts as subscribed, while app_pass alone does not.
        if (current.connected || current.purchasePending) {
            HomeActivity.subscribed = true;
            // save this
            activity.saveSub(true);
            boolean connected = activity.billingProvider.connected;

        } else {
            // remove this
            HomeActivity.subscribed = false;
            activity.saveSub(false);
        }

        SubscriptionFragment fragment = activity.dialogFragment;
        if (fragment != null) {
            RecyclerView.Adapter adapter = fragment.purchaseManager;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
