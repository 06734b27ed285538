/*
 * Holds sign-in token data: id token, refresh token, expiry and a new-user flag. It writes these
 * as safe-parcel fields 2 to 5 and can refill them in place from a JSON string.
 */
package unnamed;

import com.google.android.gms.common.util.Strings;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenResponse extends AbstractSafeParcelable implements SessionInfoParser
{
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public boolean isNewUser;
    public static final String TAG;
    public static final Parcelable.Creator CREATOR;
    
    static {
        // Used as the log tag when a JSON parse error is wrapped.
        TAG = TokenResponse.class.getSimpleName();
        CREATOR = (Parcelable.Creator)new TokenResponseCreator();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // The false argument means a null string is left out of the parcel rather than written as
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.idToken, false);
        SafeParcelWriter.writeString(parcel, 3, this.refreshToken, false);
        SafeParcelWriter.writeLong(parcel, 4, this.expiresIn);
        SafeParcelWriter.writeBoolean(parcel, 5, this.isNewUser);
        SafeParcelWriter.finishObjectHeader(parcel, beginHeader);
    }
    
    public TokenResponse() {
        super();
    }
    
    public TokenResponse(final String idToken, final String refreshToken, final long expiresIn, final boolean isNewUser) {
        super();
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.isNewUser = isNewUser;
    }
    
    @Override
    public final SessionInfoParser parseJson(final String s) throws ConfigException {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // A missing key and an empty string both become null.
            this.idToken = Strings.emptyToNull(jsonObject.optString("idToken", (String)null));
            this.refreshToken = Strings.emptyToNull(jsonObject.optString("refreshToken", (String)null));
            // A missing expiresIn gives 0, and a missing isNewUser gives false. For example,
            // {"idToken":"","expiresIn":3600} yields a null id token, a null refresh token, 3600
            // and false.
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            // Fields are changed on this object and the same instance is returned.
            return this;
        }
        catch (JSONException | NullPointerException ex) {
            throw ApiErrors.toConfigException(ex, TokenResponse.TAG, s);
        }
    }
}
