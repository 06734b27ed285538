/*
 * Parses a JSON reply into public fields and returns itself, so callers read the fields after
 * parseJson. Missing or empty strings become null, and missing flags become false. A JSONException
 * becomes a ConfigException through ApiErrors, carrying the class name and the raw JSON.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The /createAuthUri reply: whether the identifier is registered and how it can sign in. */
public final class CreateAuthUriResponse implements SessionInfoParser {
    public String authUri;
    public boolean registered;
    public String providerId;
    public boolean forExistingProvider;
    public List<String> signinMethods = new ArrayList<>();

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            authUri = Strings.emptyToNull(o.optString("authUri", null));
            registered = o.optBoolean("registered", false);
            providerId = Strings.emptyToNull(o.optString("providerId", null));
            forExistingProvider = o.optBoolean("forExistingProvider", false);
            JSONArray methods = o.optJSONArray("signinMethods");
            // The null check lets the loop run zero times when there is no signinMethods array.
            // Names are appended and the list is never cleared, so a second parse adds to the
            // first one's entries.
            for (int i = 0; methods != null && i < methods.length(); i++) {
                signinMethods.add(methods.getString(i));
            }
            return this;
        } catch (JSONException e) {
            throw ApiErrors.toConfigException(e, "CreateAuthUriResponse", json);
        }
    }
}
