package unnamed;

/**
 * Told by the billing client when its connection is set up or lost.
 */
public interface BillingStateListener {
    void onSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
