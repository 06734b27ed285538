/*
 * Rebuilds a TokenResponse from a safe-parcel. The object header gives the end position, then each
 * field header is read and dispatched by its id until that end is reached. Fields 2 to 5 fill the
 * id token, refresh token, expiry and new-user flag, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TokenResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the data position where this object's fields end, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        String refreshToken = null;
        long expiresIn = 0L;
        boolean isNewUser = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    refreshToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    expiresIn = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    isNewUser = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel written with extra fields still be read.
                    // A field that never appears keeps its null, 0 or false default.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TokenResponse(idToken, refreshToken, expiresIn, isNewUser);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenResponse[size];
    }
}
