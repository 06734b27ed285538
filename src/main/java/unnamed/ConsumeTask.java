package unnamed;

import java.util.concurrent.Callable;

/**
 * Consumes one purchase on the billing client and reports the result with the token.
 */
public class ConsumeTask implements Callable<Void> {
    public final BillingClient client;
    public final ConsumeRequest request;
    public final PurchaseConsumedListener listener;

    public ConsumeTask(BillingClient client, ConsumeRequest request, PurchaseConsumedListener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingResult result = client.consume(request.purchaseToken);
        listener.onConsumeResponse(result, request.purchaseToken);
        return null;
    }
}
