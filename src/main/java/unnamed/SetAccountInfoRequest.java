/*
 * Parses the JSON text of an account update reply into this object's fields and returns the same
 * object. Absent keys and empty strings both end up as null, and a missing expiry becomes 0. Parse
 * failures are turned into ConfigException.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's reply to an account update: the linked providers and, when the update changed
 * them, new tokens.
 */
public final class SetAccountInfoRequest implements SessionInfoParser {
    public UserInfoList providerInfo;
    public String email;
    /**
     * Filled from the reply's "idToken" key, not from a key with this field's name.
     */
    public String accessToken;
    public String refreshToken;
    public long expiresIn;

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            providerInfo = UserInfoList.fromJsonArray(o.optJSONArray("providerUserInfo"));
            // The null default and emptyToNull together make a missing key and "" give the same
            // result, null.
            email = Strings.emptyToNull(o.optString("email", null));
            accessToken = Strings.emptyToNull(o.optString("idToken", null));
            refreshToken = Strings.emptyToNull(o.optString("refreshToken", null));
            // A reply without "expiresIn" leaves 0.
            expiresIn = o.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            // The class name and the raw JSON are passed along with the cause, so the thrown
            // ConfigException can be traced to this reply.
            throw ApiErrors.toConfigException(e, "SetAccountInfoRequest", json);
        }
    }
}
