/*
 * Rebuilds a PhoneFactorHint from the safe parcel written by its writeToParcel, with strings at
 * ids 1, 2 and 4 and the timestamp at id 3. Values are stored by id as they come, so their order
 * does not matter. Absent fields stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneFactorHintCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String enrollmentId = null;
        String displayName = null;
        long enrollmentTimestamp = 0L;
        String phoneNumber = null;
        // Stops at the end offset read from the object header, not after four fields, so extra
        // fields do not cut the read short.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enrollmentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    displayName = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    enrollmentTimestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Skips unknown ids by their stored size.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the read ended exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PhoneFactorHint(enrollmentId, displayName, enrollmentTimestamp, phoneNumber);
    }

    @Override
    public final Object[] newArray(int size) {
        // Android calls this to size arrays of hints.
        return new PhoneFactorHint[size];
    }
}
