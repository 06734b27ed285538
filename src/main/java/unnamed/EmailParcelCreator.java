/*
 * Rebuilds an EmailParcel by reading safe-parcel fields in any order until the object's end,
 * keeping ids 1 to 3 and skipping any others.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String idToken = null;
        String email = null;
        // Fields absent from the parcel stay null.
        ParcelableDetails settings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    idToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    email = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // The nested settings object is rebuilt through ParcelableDetails.CREATOR.
                    settings = (ParcelableDetails) SafeParcelReader.createParcelable(parcel, header, ParcelableDetails.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the position does not land exactly on the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmailParcel(idToken, email, settings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmailParcel[size];
    }
}
