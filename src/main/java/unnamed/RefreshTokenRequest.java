/*
 * JSON body for a token refresh, carrying GrantType.REFRESH_TOKEN's value under "grantType" and
 * the token under "refreshToken". The constructor rejects a null or empty token through
 * checkNotEmpty.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class RefreshTokenRequest implements JsonSerializable {
    public final String grantType = GrantType.REFRESH_TOKEN.value;
    public final String refreshToken;

    public RefreshTokenRequest(String refreshToken) {
        Preconditions.checkNotEmpty(refreshToken);
        this.refreshToken = refreshToken;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("grantType", (Object)this.grantType);
        jSONObject.put("refreshToken", (Object)this.refreshToken);
        return jSONObject.toString();
    }
}
