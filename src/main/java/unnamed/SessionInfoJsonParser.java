/*
 * Parses a JSON response and keeps its sessionInfo value, where a missing or empty value becomes
 * null; for example {"sessionInfo":""} gives null.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoJsonParser implements SessionInfoParser {

    public String sessionInfo;

    @Override
    public final SessionInfoParser parseJson(String jsonResponse) throws ConfigException {
        try {
            JSONObject root = new JSONObject(jsonResponse);
            sessionInfo = Strings.emptyToNull(root.optString("sessionInfo", null));
            return this;
        } catch (JSONException | NullPointerException e) {
            // Parse errors become a ConfigException that carries the raw response, and sessionInfo
            // keeps its earlier value.
            throw ApiErrors.toConfigException(e, "fX", jsonResponse);
        }
    }
}
