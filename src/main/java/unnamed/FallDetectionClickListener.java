package unnamed;

import android.view.View;

/**
 * Opens the sell dialog for the "fall detection" feature on every click.
 */
public class FallDetectionClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public FallDetectionClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showSellDialog("fall detection");
    }
}
