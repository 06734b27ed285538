/*
 * Holds a session's tokens and moves them between JSON and Parcel forms. parseJson fills an
 * existing object from a secure token reply, fromJson builds one from stored JSON that also
 * carries issued_at, and writeToParcel writes the five fields as safe-parcel fields 2 to 6.
 * isValid compares the issue time plus the lifetime with the clock.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tokens of a signed-in account: refresh token, access (id) token, its lifetime in seconds,
 * its type and when it was issued.
 */
public final class AuthRequest extends AbstractSafeParcelable implements SessionInfoParser {
    public String refreshToken;
    public String accessToken;
    public Long expiresIn;
    public String tokenType;
    public Long issuedAt;

    public AuthRequest() {
        // Stamps the issue time here because parseJson never sets issuedAt, so expiry counts from
        // when this object was made.
        this.issuedAt = Long.valueOf(System.currentTimeMillis());
    }

    public AuthRequest(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
        this(refreshToken, accessToken, expiresIn, tokenType, Long.valueOf(System.currentTimeMillis()));
    }

    public AuthRequest(String refreshToken, String accessToken, Long expiresIn, String tokenType, Long issuedAt) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.issuedAt = issuedAt;
    }

    /** True while the access token has more than five minutes left. */
    public final boolean isValid() {
        // Converts seconds to milliseconds: issued at 1,000,000 ms with expiresIn 3600 gives
        // expiresAt 4,600,000. Both Long fields must be non-null or unboxing throws.
        long expiresAt = issuedAt.longValue() + expiresIn.longValue() * 1000L;
        // The 300000 ms margin marks a token with five minutes or less left as invalid; at
        // 4,300,000 ms the sum equals expiresAt and the result is false.
        return !TextUtils.isEmpty(accessToken) && System.currentTimeMillis() + 300000L < expiresAt;
    }

    /** Fills the tokens from a secure token reply. */
    @Override
    public final SessionInfoParser parseJson(String json) throws ConfigException {
        try {
            JSONObject o = new JSONObject(json);
            refreshToken = o.optString("refresh_token", null);
            accessToken = o.optString("access_token", null);
            // A missing expires_in becomes 0, which makes isValid false.
            expiresIn = Long.valueOf(o.optLong("expires_in", 0L));
            tokenType = o.optString("token_type", null);
            return this;
        } catch (JSONException e) {
            throw ApiErrors.toConfigException(e, "AuthRequest", json);
        }
    }

    public static AuthRequest fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            // optLong without a default gives 0 for a missing field, so a missing issued_at dates
            // the token to the epoch.
            return new AuthRequest(o.optString("refresh_token", null), o.optString("access_token", null),
                    Long.valueOf(o.optLong("expires_in")), o.optString("token_type", null),
                    Long.valueOf(o.optLong("issued_at")));
        } catch (JSONException e) {
            throw new IllegalArgumentException("Failed to read the token from JSON", e);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, refreshToken, false);
        SafeParcelWriter.writeString(out, 3, accessToken, false);
        SafeParcelWriter.writeLongObject(out, 4, expiresIn, false);
        SafeParcelWriter.writeString(out, 5, tokenType, false);
        SafeParcelWriter.writeLongObject(out, 6, issuedAt, false);
        SafeParcelWriter.finishObjectHeader(out, header);
    }
}
