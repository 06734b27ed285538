/*
 * Builds the JSON body that finishes a second-factor sign-in: the pending credential from the
 * first factor, plus a nested phoneVerificationInfo object that holds the session info and the SMS
 * code.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Finishes a second-factor sign-in with the SMS code (/mfaSignIn:finalize). */
public final class MfaSignInFinalizeRequest implements JsonSerializable {
    public final String pendingCredential;
    public final String sessionInfo;
    public final String code;

    public MfaSignInFinalizeRequest(String pendingCredential, String sessionInfo, String code) {
        this.pendingCredential = pendingCredential;
        this.sessionInfo = sessionInfo;
        this.code = code;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("mfaPendingCredential", pendingCredential);
        // put returns the same JSONObject, so the nested object is created and filled in one
        // chained expression.
        o.put("phoneVerificationInfo", new JSONObject().put("sessionInfo", sessionInfo).put("code", code));
        return o.toString();
    }
}
