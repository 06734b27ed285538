package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * An access (id) token with the times read from its claims: when it was issued and when it
 * expires, in seconds (null where the token does not say).
 */
public final class Credential {
    public final String token;
    public final Long issuedAt;
    public final Long expiresAt;

    public Credential(String token) {
        this.token = token;
        JwtToken claims = null;
        String[] parts = token == null ? new String[0] : token.split("\\.", -1);
        try {
            if (parts.length == 3) {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
                claims = JwtToken.parse(new String(payload, StandardCharsets.UTF_8));
            }
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A token that cannot be decoded carries no times.
        }
        this.issuedAt = claims == null ? null : claims.issuedAt;
        this.expiresAt = claims == null ? null : claims.expiresAt;
    }
}
