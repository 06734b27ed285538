/*
 * Stand-in for the Play Billing client (the app names it BillingClient in package unnamed; the
 * real one needs the Play Store's billing service). It connects at once, answers a product query
 * with one ProductDetails per sku asked for, and answers unpaid: the purchase queries find no
 * purchases and a purchase flow ends as cancelled, without one. Results reach the listeners on the
 * main looper. Only test code may give it purchases, through the package-private owned list; no
 * code of the app does, and each purchase must still pass the app's signature check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClient {

    private static final int DISCONNECTED = 0, CONNECTED = 2, CLOSED = 3;

    /** Purchases the store holds for this user: empty, unless a test puts some here. */
    static final List<PurchaseRecord> owned = new ArrayList<>();

    public boolean consumeSupported = true;
    private final PurchaseListener purchaseListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int connectionState = DISCONNECTED;
    private ExecutorService executorService;

    public BillingClient(boolean enablePendingPurchases, Context context, PurchaseListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public void startConnection(final BillingStateListener listener) {
        if (connectionState == CLOSED) {
            main.post(() -> listener.onSetupFinished(BillingResults.serviceDisconnected));
            return;
        }
        connectionState = CONNECTED;
        main.post(() -> listener.onSetupFinished(BillingResults.ok));
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    public void endConnection() {
        connectionState = CLOSED;
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }

    /** The owned purchases of one type ("inapp" or "subs"). */
    public void queryPurchasesAsync(final String skuType, final PurchaseListener listener) {
        if (!isReady()) {
            main.post(() -> listener.onPurchasesUpdated(BillingResults.serviceDisconnected, null));
            return;
        }
        final List<PurchaseRecord> found = new ArrayList<>();
        synchronized (owned) {
            for (PurchaseRecord purchase : owned) {
                if (skuType.equals(purchase.json.optString("type", skuType))) {
                    found.add(purchase);
                }
            }
        }
        main.post(() -> listener.onPurchasesUpdated(BillingResults.ok, found));
    }

    public void querySkuDetailsAsync(final String skuType, List<String> skus, final QueryResultListener listener) {
        if (!isReady()) {
            main.post(() -> listener.onQueryResult(BillingResults.serviceDisconnected, null));
            return;
        }
        final List<ProductDetails> details = new ArrayList<>();
        for (String sku : skus) {
            details.add(new ProductDetails(sku));
        }
        main.post(() -> listener.onQueryResult(BillingResults.ok, details));
    }

    /** No purchase can be made here: the flow ends as if the user cancelled it. */
    public void launchBillingFlow(Activity activity, String sku, String skuType) {
        final BillingResult result = isReady() ? BillingResults.userCanceled : BillingResults.serviceDisconnected;
        main.post(() -> purchaseListener.onPurchasesUpdated(result, null));
    }

    /** Removes the purchase with this token from the owned ones; a subscription can't be consumed. */
    public BillingResult consume(String purchaseToken) {
        synchronized (owned) {
            for (PurchaseRecord purchase : owned) {
                if (purchaseToken.equals(purchase.json.optString("token", purchase.json.optString("purchaseToken")))) {
                    if ("subs".equals(purchase.json.optString("type"))) {
                        return BillingResults.error;
                    }
                    owned.remove(purchase);
                    return BillingResults.ok;
                }
            }
        }
        return BillingResults.itemNotOwned;
    }

    /**
     * Runs the task on the client's worker thread; when it hasn't finished after timeoutMillis it is
     * cancelled and onTimeout runs on the main looper. Null when the client can't run tasks.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMillis, final Runnable onTimeout) {
        if (connectionState == CLOSED) {
            return null;
        }
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        final Future<?> future;
        try {
            future = executorService.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        main.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Why a task couldn't be run: the connection is gone, or another error. */
    public BillingResult getFailureResult() {
        return connectionState == DISCONNECTED || connectionState == CLOSED ? BillingResults.serviceDisconnected : BillingResults.error;
    }
}
