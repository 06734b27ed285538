/*
 * Builds a JSON request body with one idToken. The constructor rejects a null or empty token, so
 * toJson always has a value, for example {"idToken":"abc"}.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenRequest implements JsonSerializable {
    public final String idToken;

    public IdTokenRequest(String idToken) {
        Preconditions.checkNotEmpty(idToken);
        this.idToken = idToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("idToken", this.idToken);
        return jSONObject.toString();
    }
}
