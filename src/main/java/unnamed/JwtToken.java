/*
 * Parses a JSON string of token claims and keeps only the issued-at and expiry values. Any JSON
 * parse failure becomes an UnsupportedEncodingException with the parser's message appended.
 */
package unnamed;

import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class JwtToken {

    public Long issuedAt;
    public Long expiresAt;

    public static JwtToken parse(String str) throws UnsupportedEncodingException {
        try {
            JwtToken token = new JwtToken();

            JSONObject obj = new JSONObject(str);
            obj.optString("iss");
            obj.optString("aud");
            obj.optString("sub");
            // optLong returns 0 for a missing or non-numeric key, so a token without "iat" or
            // "exp" gets 0 there rather than null.
            token.issuedAt = obj.optLong("iat");
            token.expiresAt = obj.optLong("exp");
            obj.optBoolean("is_anonymous");

            return token;
        } catch (JSONException ex) {
            if (Log.isLoggable("JwtToken", 3))
                String.valueOf(ex).length();

            String x = String.valueOf(ex);
            // 41 is the length of the fixed message prefix, so the builder is sized for the prefix
            // plus the error text without growing.
            StringBuilder builder = new StringBuilder(41 + x.length());
            String message = StringUtils.concat(builder, "Failed to read JwtToken from JSONObject. ", x);
            throw new UnsupportedEncodingException(message);
        }
    }
}
