/*
 * Builds the JSON body that starts enrolling a phone as a second factor. It writes the account's
 * id token, an optional tenant id, and a phone object under phoneEnrollmentInfo. The phone object
 * comes from MfaSignInRequest.phoneInfo, so enrollment and sign-in send the same phone fields.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts enrolling a phone as a second factor of the account (/mfaEnrollment:start). */
public final class MfaEnrollmentRequest implements JsonSerializable {
    public final String idToken;
    public final String phoneNumber;
    public final String tenantId;
    public final String iosReceipt;
    public final String iosAppId;
    /**
     * Not set by the constructor and not final, so a caller assigns it before toJson; while it is
     * null, the phone object has no autoRetrievalInfo.
     */
    public AppSignatureInfo appSignatureInfo;

    public MfaEnrollmentRequest(String idToken, String phoneNumber, String tenantId, String iosReceipt, String iosAppId) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.tenantId = tenantId;
        this.iosReceipt = iosReceipt;
        this.iosAppId = iosAppId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("idToken", idToken);
        // A null tenant id leaves the key out of the body.
        if (tenantId != null) {
            o.put("tenantId", tenantId);
        }
        o.put("phoneEnrollmentInfo", MfaSignInRequest.phoneInfo(phoneNumber, iosReceipt, iosAppId, appSignatureInfo));
        return o.toString();
    }
}
