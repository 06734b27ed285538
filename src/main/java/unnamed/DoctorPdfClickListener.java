/*
 * Click handler that opens the subscription fragment's sell dialog, passing the doctor PDF label.
 */
package unnamed;

import android.view.View;

public class DoctorPdfClickListener implements View.OnClickListener {
    public final SubscriptionFragment fragment;

    public DoctorPdfClickListener(SubscriptionFragment subscriptionFragment) {
        this.fragment = subscriptionFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.showSellDialog("doctor PDF");
    }
}
