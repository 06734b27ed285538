/*
 * Connects to the billing client, checks purchase signatures against the key from getLicenseKey,
 * keeps the verified purchases, and asks the client to consume each purchase in an update. Any
 * work that needs the connection goes through runWhenReady. It either runs the work at once when
 * ready is true, or starts a connection with a listener that runs it afterwards.
 * onPurchasesUpdated is the main path: on a success code it verifies, then consumes, then hands
 * the accumulated list to the listener.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class BillingManager implements PurchaseListener {

    private static final String LOG_TAG = "Seizario: BillingManager";

    public final Activity activity;
    public BillingClient billingClient;

    /**
     * Read by runWhenReady to skip reconnecting; this class never assigns it.
     */
    public boolean ready;
    /**
     * Never cleared here, so each update adds to what earlier updates stored, and the listener
     * gets the whole list each time.
     */
    public final List purchases = new ArrayList();
    public int responseCode = -1;
    public final ResultCallback listener;

    // The key is assembled from pieces stored in several settings classes.
    public String getLicenseKey(){
        // Each part joins the text before the first '$' of one string with the text after that '$'
        // of another. For "ab$cd" and "ef$gh" a part is "ab" + "gh". A string without '$' makes
        // split(...)[1] throw ArrayIndexOutOfBoundsException.
        String part1 = HomeActivity.encodedKey.split("\\$")[0] + EmergencyContacts.RK1.split("\\$")[1];
        String part2 = GeneralSettings.RK1.split("\\$")[0] + EmergencyContacts.RK2.split("\\$")[1];
        String part3 = HomeActivity.encodedKey2.split("\\$")[0] + AdvancedSettings.primaryToken.split("\\$")[1];
        String part4 = GeneralSettings.RK2.split("\\$")[0] + AdvancedSettings.secondaryToken.split("\\$")[1];

        return part1 + part2 + part3 + part4;
    }

    public BillingManager(Activity activity, ResultCallback listener) {
        this.activity = activity;
        this.listener = listener;

        // The check runs before the billing client is built, so a null activity never reaches
        // BillingClient.
        if (activity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        billingClient = new BillingClient(true, this.activity, this);

        // The constructor starts the first connection itself and passes a deferred task to run
        // once connected.
        final DeferredRunnable r = new DeferredRunnable(this);
        billingClient.startConnection(new RunOnConnectedListener(this, r));
    }

    /**
     * Runs the action on the caller's thread when ready. Otherwise each call starts its own
     * connection, so several calls made while not ready each request a connection.
     */
    public final void runWhenReady(final Runnable action) {
        if (this.ready) {
            action.run();
        } else {
            billingClient.startConnection(new RunOnConnectedListener(this, action));
        }
    }

    public void refreshPurchases() {
        runWhenReady(new RefreshPurchasesTask(this));
    }

    public void dispatchTask(String token, String sku) {
        // Defers a purchase flow for the given token and sku until the client is connected.
        runWhenReady(new PurchaseFlowTask(this, null, token, sku));
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        StringBuilder sb = new StringBuilder("onPurchasesUpdated, code = ");
        sb.append(billingResult.responseCode);
        sb.append(", purchases list = ");
        sb.append(list);

        // Code 0 continues. Code 1 returns quietly. Any other code logs a warning and returns. In
        // both non-zero cases the listener is not called.
        if (responseCode != 0) {
            if (responseCode == 1) {
                return;
            }
            Log.w(LOG_TAG, "onPurchasesUpdated() got unknown resultCode: " + billingResult);
            String message = "onPurchasesUpdated() got unknown resultCode: " + billingResult;
            return;
        }

        // First pass: a purchase is added only if its JSON and signature verify against
        // getLicenseKey(). An IOException counts as not verified.
        Iterator<PurchaseRecord> it = list.iterator();
        while(it.hasNext()) {
            PurchaseRecord purchase = it.next();
            String json = purchase.originalJson;
            String signature = purchase.signature;

            boolean purchaseValid;
            try {
                purchaseValid = Security.verifyPurchase(getLicenseKey(), json, signature);
            } catch (IOException e) {
                Log.e("Seizario: BillingManager", "Got an exception trying to validate a purchase: " + e);
                purchaseValid = false;
            }

            if (!purchaseValid) {
                String message = "Got a purchase: " + purchase + "; but signature is bad. Skipping...";
                continue;
            }
            String message = "Got a verified purchase: " + purchase;
            purchases.add(purchase);
        }

        // Second pass walks the same update list and requests a consume for each purchase by its
        // token.
        it = list.iterator();
        while(it.hasNext()) {
            String purchaseToken = null;
            ConsumeRequest consumeRequest = null;
            PurchaseRecord purchase = it.next();
            JSONObject extrasJson = purchase.json;
            // "token" wins if present, else "purchaseToken". If neither key exists, optString
            // yields an empty string, which the isEmpty check below skips.
            purchaseToken = extrasJson.optString("token", extrasJson.optString("purchaseToken"));

            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            } else {
                consumeRequest = new ConsumeRequest(null);
                consumeRequest.purchaseToken = purchaseToken;
            }
            PurchaseConsumedListener consumeListener = new PurchaseConsumedListener(this);

            final BillingClient client = billingClient;
            // Each failed precondition (client not ready, empty token, consume unsupported) skips
            // only this purchase, and the loop goes on to the next.
            if (!client.isReady()) {
                BillingResult notReadyResult = BillingResults.notReady;
                continue;
            }
            String token = consumeRequest.purchaseToken;
            if (TextUtils.isEmpty(token)) {
                BillingLog.logWarn("BillingClient", "Please provide a valid purchase token.");
                BillingResult emptyTokenResult = BillingResults.emptyToken;
                continue;
            }
            if (!client.consumeSupported) {
                BillingResult unsupportedResult = BillingResults.unsupported;
                continue;
            }

            // The consume runs asynchronously with a 30000 ms timeout that runs
            // ConsumeTimeoutTask. The same consumeListener is given to both tasks. A null return
            // from executeAsync falls back to getFailureResult.
            if (client.executeAsync(new ConsumeTask(client, consumeRequest, consumeListener), 30000L, new ConsumeTimeoutTask(consumeListener)) == null) {
                client.getFailureResult();
            }
        }
        // Consumes have only been queued at this point, so the listener can see purchases before
        // their consumption finishes.
        listener.onResults(purchases);
    }

}
