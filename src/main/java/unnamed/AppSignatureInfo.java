/*
 * Holds one app signature hash, rejected at construction when empty, and turns it into a JSON
 * object with a single appSignatureHash entry.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSignatureInfo {
    public final String signatureHash;

    public AppSignatureInfo(String appSignatureHash) {
        // Failing here means toJson never writes an empty or missing hash.
        Preconditions.checkNotEmpty(appSignatureHash);
        this.signatureHash = appSignatureHash;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("appSignatureHash", this.signatureHash);
        return jSONObject;
    }
}
