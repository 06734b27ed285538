/*
 * Click handler that asks the SubscriptionFragment it was given to show its sell dialog, labelled
 * "advanced settings".
 */
package unnamed;

import android.view.View;

public class AdvancedSettingsClickListener3 implements View.OnClickListener {
    public final SubscriptionFragment handler;

    @Override
    public void onClick(View v) {
        this.handler.showSellDialog("advanced settings");
    }

    public AdvancedSettingsClickListener3(SubscriptionFragment handler) {
        this.handler = handler;

    }
}
