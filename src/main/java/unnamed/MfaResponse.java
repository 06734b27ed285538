/*
 * Parses the reply to a multi-factor call into two token fields and returns this same instance, so
 * one object is both the parser and the result.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's reply to a multi-factor call: the account's new id token and refresh token.
 */
public final class MfaResponse implements SessionInfoParser {
    public String accessToken;
    public String refreshToken;

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            // optString with a null fallback, followed by emptyToNull, turns both a missing key
            // and an empty value into null; for example {"idToken":""} leaves accessToken null.
            accessToken = Strings.emptyToNull(o.optString("idToken", null));
            refreshToken = Strings.emptyToNull(o.optString("refreshToken", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ApiErrors.toConfigException(e, "MfaResponse", json);
        }
    }
}
