/*
 * Rebuilds a StringPairParcel from a safe parcel: field 1 is the ID token and field 2 is the
 * access token. Fields may arrive in any order. Unknown ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringPairCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop reads fields until the end position given by the object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        String accessToken = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                // A field that is never read stays null. If the same id appears twice, the later
                // value wins.
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    accessToken = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that parsing ended exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcel(idToken, accessToken);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
