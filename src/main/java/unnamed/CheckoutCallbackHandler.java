/*
 * Bridges billing callbacks to CheckoutActivity. When setup finishes, it gives the activity a
 * click handler that reads items by position from the activity's skuList. It then queues a query
 * of the "subs" products for the handler's keys, and the results go to a
 * SubscriptionQueryListener. On each purchase list, it rebuilds the three ownership flags in
 * CheckoutState from scratch.
 */
package unnamed;

import android.content.SharedPreferences;

import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.billing.CheckoutActivity;

import java.util.List;

/**
 * CheckoutActivity's billing listener. Once the client is set up it makes the screen's click
 * handler and queries the subscription plans into the screen's list; on purchases it records which
 * products are owned and saves the subscribed state.
 */
public class CheckoutCallbackHandler implements ResultCallback {
    public final CheckoutState state;

    public CheckoutCallbackHandler(CheckoutState state) {
        this.state = state;
    }

    @Override
    public void onFinished() {
        final CheckoutActivity activity = state.activity;
        activity.dataHolder = new ButtonClickHandler(new DataProvider() {
            @Override
            public ProductItem getData(int position) {
                // A position past the end of the list gives null instead of throwing.
                return position < activity.skuList.size() ? activity.skuList.get(position) : null;
            }
        }, activity);
        BillingManager manager = activity.billingManager;
        manager.runWhenReady(new ProductQueryTask(manager, activity.dataHolder.registry.keysOfType("subs"), "subs",
                new SubscriptionQueryListener(activity)));
    }

    @Override
    public void onResults(List purchases) {
        // All three flags are cleared first, so a product that is missing from this list loses its
        // flag.
        state.ready = false;
        state.connected = false;
        state.pending = false;
        for (PurchaseRecord purchase : (List<PurchaseRecord>) purchases) {
            switch (purchase.getSku()) {
                case "monthly_subscription":
                    state.connected = true;
                    break;
                case "app_pass":
                    state.ready = true;
                    break;
                case "yearly_subscription_1":
                    state.pending = true;
                    break;
            }
        }
        // Only the monthly and yearly subscriptions mark the user as subscribed; "app_pass" alone
        // sets only ready. commit writes the preference synchronously before returning.
        if (state.connected || state.pending) {
            HomeActivity.subscribed = true;
            SharedPreferences.Editor editor = state.activity.getSharedPreferences("SeizurePrefsFile", 0).edit();
            editor.putBoolean("Subscribed", true);
            editor.commit();
        }
    }
}
