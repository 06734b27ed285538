/*
 * Safe-parcelable holder for one refresh token, written as an object header wrapping field 1;
 * CREATOR is the creator Android uses to rebuild it from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefreshTokenParcel
    extends AbstractSafeParcelable {
    public final String refreshToken;
    public static final Parcelable.Creator CREATOR = new ParcelableStringCreator();

    public RefreshTokenParcel(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The flags argument is not needed, so n is reused to hold the header position that
        // finishObjectHeader closes.
        n = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false means a null token is left out of the parcel rather than written as null.
        SafeParcelWriter.writeString(parcel, 1, this.refreshToken, false);
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }
}
