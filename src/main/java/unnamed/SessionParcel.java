/*
 * Immutable parcelable that bundles a PhoneFactorHint user, a token, an email, an expiry in
 * milliseconds, three flags, a display name and a photo URL. writeToParcel writes it in the
 * safe-parcel format, each field under a fixed id from 1 to 9 inside an object header. CREATOR, a
 * ComplexRecordCreator, is the reader side, so its ids must match these.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new ComplexRecordCreator();
    public final PhoneFactorHint user;
    public final String token;
    public final String email;
    public final long expiryMillis;
    public final boolean verified;
    public final boolean enabled;
    public final String displayName;
    public final String photoUrl;
    public final boolean remember;

    public SessionParcel(PhoneFactorHint user, String token, String email, long expiryMillis2, boolean verified, boolean enabled, String displayName, String photoUrl, boolean remember) {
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
        // beginObjectHeader returns the header position, which finishObjectHeader needs to write
        // back the object's total size.
        int a = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null value is skipped, so the reader sees that field as absent.
        SafeParcelWriter.writeParcelable(parcel, 1, this.user, i, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.writeString(parcel, 3, this.email, false);
        // Long and boolean fields are always written.
        SafeParcelWriter.writeLong(parcel, 4, this.expiryMillis);
        SafeParcelWriter.writeBoolean(parcel, 5, this.verified);
        SafeParcelWriter.writeBoolean(parcel, 6, this.enabled);
        SafeParcelWriter.writeString(parcel, 7, this.displayName, false);
        SafeParcelWriter.writeString(parcel, 8, this.photoUrl, false);
        SafeParcelWriter.writeBoolean(parcel, 9, this.remember);
        SafeParcelWriter.finishObjectHeader(parcel, a);
    }
}
