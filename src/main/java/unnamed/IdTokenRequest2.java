/*
 * Wraps a single ID token and serializes it as a one-field JSON object, for example token abc
 * becomes {"idToken":"abc"}.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenRequest2 implements JsonSerializable {
    public final String idToken;

    public IdTokenRequest2(String idToken) {
        super();
        // Rejects a null or empty token with IllegalArgumentException before the field is set.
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
