package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The /verifyPhoneNumber request made from a phone credential: its email field carries the session
 * info and its oobCode the SMS code. The id token is set when the phone is linked to an account.
 */
public final class VerifyPhoneNumberRequest implements JsonSerializable {
    public final String sessionInfo;
    public final String code;
    public String idToken;

    public VerifyPhoneNumberRequest(EmailLinkAuthCredential credential) {
        this.sessionInfo = credential.email;
        this.code = credential.oobCode;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("sessionInfo", sessionInfo);
        o.put("code", code);
        if (idToken != null) {
            o.put("idToken", idToken);
        }
        return o.toString();
    }
}
