/*
 * Rebuilds a ParcelableRecord2 from a safe-parcel stream. It reads the object header to learn
 * where the object ends, then reads field headers one at a time and stores each value by its field
 * id, 1 to 9, into locals that start as null, 0 or false. The record is built only after the whole
 * object is read, so fields absent from the parcel keep those defaults and the order of fields in
 * the parcel does not matter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableRecord2Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String signInMethod = null;
        String message = null;
        String text1 = null;
        long timestamp = 0L;
        boolean value1 = false;
        boolean value2 = false;
        String text2 = null;
        String phoneNumber = null;
        boolean value3 = false;
        // Loops by position, not by a field count, so a field id seen twice keeps the later value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    signInMethod = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    text1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    value1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    value2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    text2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    phoneNumber = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    value3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids this reader does not know are skipped by their encoded size, so a parcel
                    // written with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless the reader stopped exactly at the object's end, so a malformed length
        // fails here instead of building a record.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord2(signInMethod, message, text1, timestamp, value1, value2, text2, phoneNumber, value3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableRecord2[size];
    }
}
