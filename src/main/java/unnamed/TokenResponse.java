package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token data that can be filled from JSON or sent as a parcel.
 */
public final class TokenResponse extends AbstractSafeParcelable implements SessionInfoParser
{
    public String idToken;
    public String refreshToken;
    public long expiresIn;
    public boolean isNewUser;
    public static final String TAG;
    public static final Parcelable.Creator CREATOR;
    
    static {
        TAG = TokenResponse.class.getSimpleName();
        CREATOR = (Parcelable.Creator)new TokenResponseCreator();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The header wraps fields 2–5; any reader of this parcel depends on these ids and types.
        final int beginHeader = ParcelUtils.beginHeader(parcel);
        ParcelUtils.writeString(parcel, 2, this.idToken, false);
        ParcelUtils.writeString(parcel, 3, this.refreshToken, false);
        ParcelUtils.writeLong(parcel, 4, this.expiresIn);
        ParcelUtils.writeBoolean(parcel, 5, this.isNewUser);
        ParcelUtils.finishHeader(parcel, beginHeader);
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
            // A missing field leaves idToken or refreshToken null; expiresIn becomes 0 and
            // isNewUser false.
            this.idToken = SessionInfoUtils.normalize(jsonObject.optString("idToken", (String)null));
            this.refreshToken = SessionInfoUtils.normalize(jsonObject.optString("refreshToken", (String)null));
            // optLong also accepts a numeric string, e.g. "3600" gives 3600.
            this.expiresIn = jsonObject.optLong("expiresIn", 0L);
            this.isNewUser = jsonObject.optBoolean("isNewUser", false);
            return this;
        }
        catch (JSONException | NullPointerException ex) {
            throw ApiErrors.wrapParseError(ex, TokenResponse.TAG, s);
        }
    }
}
