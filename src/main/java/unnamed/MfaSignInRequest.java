/*
 * Builds the JSON body that starts a second-factor sign-in with an enrolled phone. It also hosts
 * phoneInfo, the phone object that MfaEnrollmentRequest sends under phoneEnrollmentInfo. toJson
 * writes the pending credential, the enrollment id and an optional tenant id, then the phone
 * object under phoneSignInInfo. appSignatureInfo is a mutable field assigned after construction
 * and read only when toJson runs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Starts a second-factor sign-in with an enrolled phone (/mfaSignIn:start). */
public final class MfaSignInRequest implements JsonSerializable {
    public final String pendingCredential;
    public final String enrollmentId;
    public final String phoneNumber;
    public final String tenantId;
    public final String iosReceipt;
    public final String iosAppId;
    /**
     * Left null by the constructor; assign it before toJson if the phone object should carry
     * autoRetrievalInfo.
     */
    public AppSignatureInfo appSignatureInfo;

    public MfaSignInRequest(String pendingCredential, String enrollmentId, String phoneNumber, String tenantId, String iosReceipt, String iosAppId) {
        this.pendingCredential = pendingCredential;
        this.enrollmentId = enrollmentId;
        this.phoneNumber = phoneNumber;
        this.tenantId = tenantId;
        this.iosReceipt = iosReceipt;
        this.iosAppId = iosAppId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("mfaPendingCredential", pendingCredential);
        o.put("mfaEnrollmentId", enrollmentId);
        // Without a tenant id the key is omitted.
        if (tenantId != null) {
            o.put("tenantId", tenantId);
        }
        o.put("phoneSignInInfo", phoneInfo(phoneNumber, iosReceipt, iosAppId, appSignatureInfo));
        return o.toString();
    }

    /** The phone part of an MFA start request; the app hash lets the SMS be read automatically. */
    static JSONObject phoneInfo(String phoneNumber, String iosReceipt, String iosAppId, AppSignatureInfo appSignatureInfo) throws JSONException {
        JSONObject info = new JSONObject();
        info.put("phoneNumber", phoneNumber);
        // The receipt and the app id are written together and only when a receipt is present, so
        // an app id passed without a receipt is dropped.
        if (iosReceipt != null) {
            info.put("iosReceipt", iosReceipt);
            info.put("iosSecret", iosAppId);
        }
        // A null signature means the phone object has no autoRetrievalInfo key; otherwise the
        // nested object comes from AppSignatureInfo.toJson.
        if (appSignatureInfo != null) {
            info.put("autoRetrievalInfo", appSignatureInfo.toJson());
        }
        return info;
    }
}
