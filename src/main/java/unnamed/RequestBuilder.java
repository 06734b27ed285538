/*
 * A mutable account update that callers fill in before toJson turns it into a JSON object string.
 * Null strings and empty lists are left out of the output.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An account update: the id token of the account, the values to set, and the attributes and
 * providers to remove.
 */
public final class RequestBuilder implements JsonSerializable {
    public String idToken;
    public String email;
    public String displayName;
    public String photoUrl;
    public String tenantId;
    public String password;
    /**
     * These lists are final but mutable, so callers add names to them directly.
     */
    public final List<String> deleteAttributes = new ArrayList<>();
    public final List<String> deleteProviders = new ArrayList<>();

    /** Whether the update removes the attribute (EMAIL, DISPLAY_NAME, PHOTO_URL, PASSWORD). */
    public final boolean shouldDelete(String attribute) {
        // This is an exact, case-sensitive lookup in deleteAttributes.
        return deleteAttributes.contains(attribute);
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("returnSecureToken", true);
        // This put is unconditional. JSONObject.put with a null value removes the key, so a null
        // idToken leaves it out.
        o.put("idToken", idToken);
        if (email != null) {
            o.put("email", email);
        }
        if (displayName != null) {
            o.put("displayName", displayName);
        }
        if (photoUrl != null) {
            o.put("photoUrl", photoUrl);
        }
        if (password != null) {
            o.put("password", password);
        }
        if (!deleteAttributes.isEmpty()) {
            // The JSONArray copies the list as it is now, so later additions do not change this
            // output.
            o.put("deleteAttribute", new JSONArray(deleteAttributes));
        }
        if (!deleteProviders.isEmpty()) {
            o.put("deleteProvider", new JSONArray(deleteProviders));
        }
        if (tenantId != null) {
            o.put("tenantId", tenantId);
        }
        // For example, with idToken "t", displayName "d" and nothing else set, the output has only
        // the keys returnSecureToken (true), idToken and displayName.
        return o.toString();
    }
}
