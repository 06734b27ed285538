/*
 * Click handler that asks the held SubscriptionFragment to show its sell dialog, passing the
 * "analytics" key.
 */
package unnamed;

import android.view.View;

public class AnalyticsClickListener implements View.OnClickListener{
    public final SubscriptionFragment helper;

    public AnalyticsClickListener(SubscriptionFragment helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        helper.showSellDialog("analytics");

    }
}
