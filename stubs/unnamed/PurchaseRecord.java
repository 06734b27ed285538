/* Stand-in for the Play Billing client's Purchase (see BillingClient): the store's signed purchase data. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseRecord {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public PurchaseRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    public String getSku() {
        return json.optString("productId");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
