package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Applies an out-of-band action code (/setAccountInfo with the code), such as an email check. */
public final class ApplyActionCodeRequest implements JsonSerializable {
    public final String code;

    public ApplyActionCodeRequest(String code) {
        this.code = code;
    }

    @Override
    public final String toJson() throws JSONException {
        return new JSONObject().put("oobCode", code).toString();
    }
}
