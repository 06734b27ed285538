package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The /resetPassword request: with the code alone it checks a password-reset code, with a new
 * password it sets it.
 */
public final class ResetPasswordRequest implements JsonSerializable {
    public final String code;
    public final String newPassword;
    public final String tenantId;

    public ResetPasswordRequest(String code) {
        this(code, null, null);
    }

    public ResetPasswordRequest(String code, String newPassword, String tenantId) {
        this.code = code;
        this.newPassword = newPassword;
        this.tenantId = tenantId;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("oobCode", code);
        if (newPassword != null) {
            o.put("newPassword", newPassword);
        }
        if (tenantId != null) {
            o.put("tenantId", tenantId);
        }
        return o.toString();
    }
}
