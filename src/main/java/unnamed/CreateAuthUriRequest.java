/*
 * Builds the JSON body of a create-auth-URI request. It holds an identifier, a fixed local
 * continue URI and an optional tenant id.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import org.json.JSONException;
import org.json.JSONObject;

public final class CreateAuthUriRequest implements JsonSerializable
{
    public final String identifier;
    public final String continueUri;
    public final String tenantId;
    
    @Override
    public final String toJson() throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("identifier", (Object)this.identifier);
        jsonObject.put("continueUri", (Object)this.continueUri);
        final String tenantId = this.tenantId;
        // A null tenant id leaves the key out entirely. For example, ("abc", null) yields only
        // "identifier" and "continueUri".
        if (tenantId != null) {
            jsonObject.put("tenantId", (Object)tenantId);
        }
        return jsonObject.toString();
    }
    
    public CreateAuthUriRequest(final String s, final String s2) {
        super();
        // Rejects a null or empty identifier before any field is set.
        Preconditions.checkNotEmpty(s);
        this.identifier = s;
        this.continueUri = "http://localhost";
        this.tenantId = s2;
    }
}
