package unnamed;

/**
 * Runs when a consume has not answered in time: reports it as timed out.
 */
public class ConsumeTimeoutTask implements Runnable {
    public final PurchaseConsumedListener listener;

    public ConsumeTimeoutTask(PurchaseConsumedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.timeout, null);
    }
}
