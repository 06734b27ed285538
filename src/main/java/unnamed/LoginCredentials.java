/*
 * Parcelable value holding three strings: secret, token and provider. writeToParcel stores them
 * with SafeParcelWriter as field ids 1, 2 and 3 inside one object header, and the Parcelable
 * contract uses CREATOR, a ParcelCreator2, to rebuild instances.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginCredentials extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new ParcelCreator2();
    public final String secret;
    public final String token;
    public final String provider;

    public LoginCredentials(String str, String str2, String str3) {
        this.secret = str;
        this.token = str2;
        this.provider = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be passed to finishObjectHeader, which then writes the
        // object's length into the header.
        int position = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out of the parcel rather than written as a
        // null entry.
        SafeParcelWriter.writeString(parcel, 1, this.secret, false);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.writeString(parcel, 3, this.provider, false);
        SafeParcelWriter.finishObjectHeader(parcel, position);
    }
}
