package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new rT();
    public final Fp0 user;
    public final String token;
    public final String email;
    public final long expiryMillis;
    public final boolean verified;
    public final boolean enabled;
    public final String displayName;
    public final String photoUrl;
    public final boolean remember;

    public SessionParcel(Fp0 user, String token, String email, long expiryMillis2, boolean verified, boolean enabled, String displayName, String photoUrl, boolean remember) {
        this.user = user;
        this.token = token;
        this.email = email;
        this.expiryMillis = expiryMillis2;
        this.verified = verified;
        this.enabled = enabled;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.remember = remember;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int a = SafeParcelWriter.a(parcel);
        SafeParcelWriter.a(parcel, 1, this.user, i, false);
        SafeParcelWriter.a(parcel, 2, this.token, false);
        SafeParcelWriter.a(parcel, 3, this.email, false);
        SafeParcelWriter.a(parcel, 4, this.expiryMillis);
        SafeParcelWriter.a(parcel, 5, this.verified);
        SafeParcelWriter.a(parcel, 6, this.enabled);
        SafeParcelWriter.a(parcel, 7, this.displayName, false);
        SafeParcelWriter.a(parcel, 8, this.photoUrl, false);
        SafeParcelWriter.a(parcel, 9, this.remember);
        SafeParcelWriter.q(parcel, a);
    }
}
