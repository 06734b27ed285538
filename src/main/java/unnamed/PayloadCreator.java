/*
 * Reads a Payload back from a safe parcel, matching field ids 1 to 4 of Payload.writeToParcel: two
 * strings, then two booleans. Strings left out because they were null stay null, and the booleans
 * default to false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String displayName = null;
        String photoUrl = null;
        boolean displayNameSet = false;
        boolean photoUrlSet = false;
        // Reads until the end offset taken from the header. Fields may therefore arrive in any
        // order, and a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    photoUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    displayNameSet = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    photoUrlSet = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skips ids this reader does not know by their encoded size, so unknown fields
                    // do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws when the position is not exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Payload(displayName, photoUrl, displayNameSet, photoUrlSet);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Payload[size];
    }
}
