/*
 * Carries an ID token and an access token as a safe-parcelable object, written as field ids 1 and
 * 2.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator CREATOR = new StringPairCreator2();

    public final String idToken;
    public final String accessToken;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        // Because the last argument is false, a null token is left out of the parcel instead of
        // being written as an entry.
        SafeParcelWriter.writeString(out, 1, idToken, false);
        SafeParcelWriter.writeString(out, 2, accessToken, false);
        // Closing the header records the object's length, which is written into the header slot
        // opened above.
        SafeParcelWriter.finishObjectHeader(out, header);
    }

    public StringPairParcel(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

}
