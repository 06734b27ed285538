package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON body for a token request, with the token, an always-true returnSecureToken and
 * an optional tenant id.
 */
public final class TokenRequestBody implements JsonSerializable {
 public final String token;


 public final String tenantId;


 public TokenRequestBody(String token, String tenantId) {
  // Rejects a null or empty token with IllegalArgumentException when the object is built, so
  // toJson always has one.
  Preconditions.checkNotEmpty(token);
  this.token = token;
  this.tenantId = tenantId;
 }


 @Override
 public final String toJson() throws JSONException {
  JSONObject jsonObject = new JSONObject();
  jsonObject.put("token", token);
  jsonObject.put("returnSecureToken", true);
  String tenantId = this.tenantId;
  // A null tenant leaves the key out entirely instead of writing a null.
  if (tenantId != null) {
   jsonObject.put("tenantId", tenantId);
  }
  return jsonObject.toString();
 }
}
