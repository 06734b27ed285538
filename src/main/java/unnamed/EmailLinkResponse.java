/*
 * Fills its fields from a JSON reply and returns itself; missing or empty strings become null, and
 * a missing expiresIn or isNewUser becomes 0 or false.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's reply to a sign-in with an email link: the tokens, or a pending multi-factor step.
 */
public final class EmailLinkResponse implements SessionInfoParser {
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public boolean isNewUser;
    public String pendingCredential;
    public String pendingInfo;

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            // optString with a null default, then emptyToNull, so both a missing key and "" end as
            // null.
            idToken = Strings.emptyToNull(o.optString("idToken", null));
            refreshToken = Strings.emptyToNull(o.optString("refreshToken", null));
            expiresIn = o.optLong("expiresIn", 0L);
            isNewUser = o.optBoolean("isNewUser", false);
            pendingCredential = Strings.emptyToNull(o.optString("mfaPendingCredential", null));
            pendingInfo = Strings.emptyToNull(o.optString("mfaInfo", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            // A JSONException or NullPointerException is wrapped with this class's name and the
            // input; fields set before the failure keep their new values.
            throw ApiErrors.toConfigException(e, "EmailLinkResponse", json);
        }
    }
}
