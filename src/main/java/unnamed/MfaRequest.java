package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to withdraw an enrolled second factor from the account with this id token.
 */
public final class MfaRequest implements JsonSerializable {
    public final String idToken;
    public final String enrollmentId;

    public MfaRequest(String idToken, String enrollmentId) {
        this.idToken = idToken;
        this.enrollmentId = enrollmentId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("idToken", idToken);
        o.put("mfaEnrollmentId", enrollmentId);
        return o.toString();
    }
}
