/*
 * Rebuilds a Record from a Parcel in the SafeParcelable layout. It validates the object header to
 * learn the end offset, then reads field headers until that offset: ids 1 to 3 become the three
 * strings, id 4 becomes the long, and any other id is skipped. It then checks that reading stopped
 * at the end before building the Record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for each string and 0 for the
        // long.
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        long longValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits hold the field id
            switch (65535 & header) {
                case 1:
                    firstString = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    secondString = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    thirdString = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped using the size in their header, so parcels carrying
                    // extra fields still parse.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd throws if the position does not end exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Record(firstString, secondString, thirdString, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Record[size];
    }
}
