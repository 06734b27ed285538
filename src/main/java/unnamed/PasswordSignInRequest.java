/*
 * An email and password sign-in request serialised to a JSON body that always asks for a secure
 * token to be returned.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class PasswordSignInRequest implements JsonSerializable {
  public final String email;
  public final String password;
  public final String tenantId;

  public PasswordSignInRequest(String email, String password, String tenantId) {

    // A null or empty email or password fails here, at construction, instead of when serialising.
    Preconditions.checkNotEmpty(email);
    this.email = email;
    Preconditions.checkNotEmpty(password);
    this.password = password;

    this.tenantId = tenantId;
  }

  @Override
  public final String toJson() throws JSONException {
    JSONObject json = new JSONObject();
    json.put("email", this.email);
    json.put("password", this.password);
    json.put("returnSecureToken", true);
    String str = this.tenantId;
    // Only null omits the tenantId key; any other value, including an empty one, is sent.
    if (str != null) {
      json.put("tenantId", str);
    }
    return json.toString();
  }
}
