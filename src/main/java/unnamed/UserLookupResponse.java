/*
 * Parses the account-lookup JSON into account records and returns itself. Each element of the
 * users array becomes a record built from its localId, email, flags, names, provider list, hash,
 * phone and timestamps. Absent keys give null, false or 0.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's reply to an account lookup: the accounts that match, as account records.
 */
public final class UserLookupResponse implements SessionInfoParser {
    public List<MedicineEventParcelable> users = new ArrayList<>();

    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONArray array = new JSONObject(json).optJSONArray("users");
            // The list is reset on every parse so an earlier result is not kept. With no users
            // array it stays empty.
            users = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject user = array.getJSONObject(i);
                users.add(new MedicineEventParcelable(user.optString("localId", null), user.optString("email", null),
                        user.optBoolean("emailVerified", false), user.optString("displayName", null),
                        user.optString("photoUrl", null), UserInfoList.fromJsonArray(user.optJSONArray("providerUserInfo")),
                        user.optString("passwordHash", null), user.optString("phoneNumber", null),
                        user.optLong("createdAt", 0L), user.optLong("lastLoginAt", 0L), false, null, null));
            }
            return this;
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON, or a NullPointerException while building a record, is rethrown as a
            // ConfigException, with the raw json passed along.
            throw ApiErrors.toConfigException(e, "UserLookupResponse", json);
        }
    }
}
