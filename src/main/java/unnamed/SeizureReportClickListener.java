/*
 * Click handler that asks the given subscription fragment to show its sell dialog for seizure
 * detection.
 */
package unnamed;

import android.view.View;

public class SeizureReportClickListener implements View.OnClickListener {

    public final SubscriptionFragment reporter;

    public SeizureReportClickListener(final SubscriptionFragment reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onClick(View view) {
        reporter.showSellDialog("seizure detection");
    }
}
