package unnamed;

/**
 * BillingManager's connection listener: on a successful setup it marks the manager ready and runs
 * the waiting action. The manager's responseCode records the setup code on every outcome.
 */
public class RunOnConnectedListener implements BillingStateListener {
    public final BillingManager owner;
    public final Runnable action;

    public RunOnConnectedListener(BillingManager owner, Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        if (result.responseCode == 0) {
            owner.ready = true;
            if (action != null) {
                action.run();
            }
        }
        owner.responseCode = result.responseCode;
    }

    @Override
    public void onBillingServiceDisconnected() {
        owner.ready = false;
    }
}
