package unnamed;

import org.json.JSONException;

public interface JsonSerializable {
    /**
     * Implementations may throw JSONException when building the JSON text fails.
     */
    String toJson() throws JSONException;
}
