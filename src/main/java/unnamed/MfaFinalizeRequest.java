package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to finish enrolling a phone as a second factor: the account's id token (set once the
 * token is fresh), the verification session, the SMS code and the factor's display name.
 */
public final class MfaFinalizeRequest implements JsonSerializable {
    public String token;
    public final String sessionInfo;
    public final String code;
    public final String displayName;

    public MfaFinalizeRequest(String token, String sessionInfo, String code, String displayName) {
        this.token = token;
        this.sessionInfo = sessionInfo;
        this.code = code;
        this.displayName = displayName;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("idToken", token);
        if (displayName != null) {
            o.put("displayName", displayName);
        }
        JSONObject phone = new JSONObject();
        phone.put("sessionInfo", sessionInfo);
        phone.put("code", code);
        o.put("phoneVerificationInfo", phone);
        return o.toString();
    }
}
