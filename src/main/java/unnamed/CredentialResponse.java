/*
 * Parses the JSON reply of an identity-provider sign-in into public fields and returns itself; the
 * same object then answers getCredential. A string field is null when its key is missing or empty,
 * flags default to false, and expiresIn defaults to 0. A JSONException or NullPointerException
 * during parsing becomes a ConfigException through ApiErrors, carrying the class name and the raw
 * JSON.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's reply to a sign-in with an identity provider's assertion: the tokens, the account
 * and provider, a pending multi-factor step, or why the credential needs confirming.
 */
public final class CredentialResponse implements SessionInfoParser {
    public boolean needsConfirmation;
    public String errorMessage;
    public String email;
    public String tenantId;
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public String rawUserInfo;
    public String providerId;
    public boolean isNewUser;
    public String pendingCredential;
    public String pendingInfo;
    public String oauthIdToken;
    public String oauthAccessToken;
    public String oauthTokenSecret;
    public String pendingToken;

    /** The provider credential the reply carries, or null when it names no provider. */
    public final LocationInfo getCredential() {
        // There is a credential only when the reply names a provider and carries at least one of
        // the OAuth id token, the OAuth access token or the pending token. A token secret alone is
        // not enough: with providerId and only oauthTokenSecret set, this returns null.
        if (providerId == null || (oauthIdToken == null && oauthAccessToken == null && pendingToken == null)) {
            return null;
        }
        return new LocationInfo(providerId, oauthIdToken, oauthAccessToken, pendingToken, oauthTokenSecret, null);
    }

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            // The JSON key is spelled needConfirmation, unlike the field.
            needsConfirmation = o.optBoolean("needConfirmation", false);
            errorMessage = Strings.emptyToNull(o.optString("errorMessage", null));
            email = Strings.emptyToNull(o.optString("email", null));
            tenantId = Strings.emptyToNull(o.optString("tenantId", null));
            idToken = Strings.emptyToNull(o.optString("idToken", null));
            refreshToken = Strings.emptyToNull(o.optString("refreshToken", null));
            expiresIn = o.optLong("expiresIn", 0L);
            rawUserInfo = Strings.emptyToNull(o.optString("rawUserInfo", null));
            providerId = Strings.emptyToNull(o.optString("providerId", null));
            isNewUser = o.optBoolean("isNewUser", false);
            // The multi-factor values come from the keys mfaPendingCredential and mfaInfo, and
            // mfaInfo is kept only as a string here.
            pendingCredential = Strings.emptyToNull(o.optString("mfaPendingCredential", null));
            pendingInfo = Strings.emptyToNull(o.optString("mfaInfo", null));
            oauthIdToken = Strings.emptyToNull(o.optString("oauthIdToken", null));
            oauthAccessToken = Strings.emptyToNull(o.optString("oauthAccessToken", null));
            oauthTokenSecret = Strings.emptyToNull(o.optString("oauthTokenSecret", null));
            pendingToken = Strings.emptyToNull(o.optString("pendingToken", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ApiErrors.toConfigException(e, "CredentialResponse", json);
        }
    }
}
