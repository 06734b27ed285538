/*
 * Builds the JSON body for a sign-in request, with toJson writing only the fields that are
 * non-null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request carrying an email, a password and a tenant id.
 */
public final class LoginRequest implements JsonSerializable {

    public final String tenantId;

    /**
     * Leaves email and password null, so toJson emits only the tenant id, e.g. {"tenantId":"t1"},
     * or an empty object when tenantId is null.
     */
    public LoginRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    public String email;
    public String password;

    public LoginRequest (String mEmail, String mPassword, String mTenantId){
    // Email and password must be non-empty and are checked before assignment; tenantId may be
    // null.
    Preconditions.checkNotEmpty(mEmail);
    this.email = mEmail;
    Preconditions.checkNotEmpty(mPassword);
    this.password = mPassword;
    this.tenantId = mTenantId;

    }


    /**
     * @return the JSON form.
     */
    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        if (this.email != null) {
            jSONObject.put("email", this.email);
        }
        if (this.password != null) {
            jSONObject.put("password", this.password);
        }
        if (this.tenantId != null) {
            jSONObject.put("tenantId", this.tenantId);
        }
        return jSONObject.toString();
    }
}
