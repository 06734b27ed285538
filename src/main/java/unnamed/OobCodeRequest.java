/*
 * Builds the JSON body for an out-of-band code request. The int request type is mapped to its
 * string name, and each optional field is written only when set. The link settings are flattened
 * into top-level keys. The one-argument constructor leaves email, idToken, tenantId and settings
 * for the caller to assign; the other fills everything except idToken for a sign-in link.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request for an out-of-band code email (/getOobConfirmationCode): a password reset, an email
 * verification or a sign-in link, with the action code settings the link is built from.
 */
public final class OobCodeRequest implements JsonSerializable {
    /**
     * toJson maps only these numbers to names.
     */
    public static final int PASSWORD_RESET = 1;
    public static final int VERIFY_EMAIL = 4;
    public static final int EMAIL_SIGNIN = 6;

    public final int requestType;
    public String email;
    public String idToken;
    public String tenantId;
    public ParcelableDetails settings;

    public OobCodeRequest(int requestType) {
        this.requestType = requestType;
    }

    /** A sign-in link sent to the email. */
    public OobCodeRequest(ParcelableDetails settings, String tenantId, String email) {
        this(EMAIL_SIGNIN);
        this.settings = settings;
        this.tenantId = tenantId;
        this.email = email;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        // For example 4 gives "VERIFY_EMAIL" and 6 gives "EMAIL_SIGNIN"; 1 and any other value
        // give "PASSWORD_RESET".
        o.put("requestType", requestType == VERIFY_EMAIL ? "VERIFY_EMAIL"
                : requestType == EMAIL_SIGNIN ? "EMAIL_SIGNIN" : "PASSWORD_RESET");
        if (email != null) {
            o.put("email", email);
        }
        if (idToken != null) {
            o.put("idToken", idToken);
        }
        if (tenantId != null) {
            o.put("tenantId", tenantId);
        }
        if (settings != null) {
            // continueUrl and canHandleCodeInApp are written for every settings object, whatever
            // its other fields hold.
            o.put("continueUrl", settings.url);
            o.put("canHandleCodeInApp", settings.canHandleCodeInApp);
            // The three Android keys go together and depend on the package name, so installApp and
            // minimumVersion are dropped when no package is named.
            if (settings.androidPackageName != null) {
                o.put("androidPackageName", settings.androidPackageName);
                o.put("androidInstallApp", settings.installApp);
                o.put("androidMinimumVersion", settings.minimumVersion);
            }
            if (settings.dynamicLinkDomain != null) {
                o.put("dynamicLinkDomain", settings.dynamicLinkDomain);
            }
        }
        return o.toString();
    }
}
