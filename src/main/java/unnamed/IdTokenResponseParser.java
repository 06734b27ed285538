/*
 * Parses a token response JSON into the idToken, refreshToken and expiresIn fields, then returns
 * itself for chaining.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponseParser implements SessionInfoParser {
    public String idToken;
    public String refreshToken;

    public long expiresIn;

    @Override
    public final SessionInfoParser parseJson(String jsonString) throws ConfigException {
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            // Missing keys fall back to null and blank strings are turned into null, so an absent
            // token and a blank one look the same.
            idToken = Strings.emptyToNull(jSONObject.optString("idToken", null));
            // displayName and email are read and then discarded.
            Strings.emptyToNull(jSONObject.optString("displayName", null));
            Strings.emptyToNull(jSONObject.optString("email", null));
            refreshToken = Strings.emptyToNull(jSONObject.optString("refreshToken", null));
            // A missing expiresIn leaves 0.
            expiresIn = jSONObject.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // Bad JSON and a NullPointerException both become a ConfigException that carries the
            // original string.
            throw ApiErrors.toConfigException(e, "", jsonString);
        }
    }
}
