package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoParser2 implements ResponseParser {
    public String sessionInfo;

    @Override
    public final ResponseParser parseResponse(String responseText) throws ResponseParseException {
        try {
            // If phoneResponseInfo is absent, sessionInfo is left unchanged instead of failing.
            JSONObject responseObject = new JSONObject(responseText).optJSONObject("phoneResponseInfo");
            if (responseObject != null) {
                // An empty sessionInfo string is stored as null.
                this.sessionInfo = StringHelpers.emptyToNull(responseObject.optString("sessionInfo"));
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON is rethrown with the raw response text attached.
            throw AuthNetworkHelpers.parseError(e, "oX", responseText);
        }
    }
}
