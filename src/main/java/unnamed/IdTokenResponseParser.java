package unnamed;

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
            idToken = SessionInfoUtils.normalize(jSONObject.optString("idToken", null));
            SessionInfoUtils.normalize(jSONObject.optString("displayName", null));
            SessionInfoUtils.normalize(jSONObject.optString("email", null));
            refreshToken = SessionInfoUtils.normalize(jSONObject.optString("refreshToken", null));
            expiresIn = jSONObject.optLong("expiresIn", 0L);
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ApiErrors.toParseError(e, "", jsonString);
        }
    }
}
