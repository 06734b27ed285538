/*
 * Updates flags on the owning SubscriptionChecker as billing-connection callbacks arrive. A
 * response code of 0 marks a query as pending and runs the optional success callback, and a
 * disconnect clears that flag.
 */
package unnamed;

public class BillingSetupListener implements BillingStateListener {
    public final Runnable onSetupSuccess;
    public final SubscriptionChecker owner;

    public BillingSetupListener(SubscriptionChecker owner, Runnable onSetupSuccess) {
        this.owner = owner;
        this.onSetupSuccess = onSetupSuccess;
    }

    @Override
    public void onSetupFinished(BillingResult billingResponseCode) {
        String s = "Setup finished. Response code: " + billingResponseCode;

        if (billingResponseCode.responseCode == 0) {
            this.owner.hasPendingQuery = true;
            if (this.onSetupSuccess != null) {
                this.onSetupSuccess.run();
            }
        }

        // This runs for every response code, including failures, so queryKey holds the most recent
        // setup result.
        this.owner.queryKey = billingResponseCode.responseCode;
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.owner.hasPendingQuery = false;
    }
}
