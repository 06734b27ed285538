/*
 * Parses a JSON response: reads sessionInfo from its phoneResponseInfo object, stores it with an
 * empty string turned into null, and returns itself so calls can be chained.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoParser2 implements SessionInfoParser {
    public String sessionInfo;

    @Override
    public final SessionInfoParser parseJson(String responseText) throws ConfigException {
        try {
            JSONObject responseObject = new JSONObject(responseText).optJSONObject("phoneResponseInfo");
            // When phoneResponseInfo is absent, sessionInfo keeps its previous value and no error
            // is raised.
            if (responseObject != null) {
                this.sessionInfo = Strings.emptyToNull(responseObject.optString("sessionInfo"));
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON or a null response text is rethrown as a ConfigException that carries
            // the response text.
            throw ApiErrors.toConfigException(e, "oX", responseText);
        }
    }
}
