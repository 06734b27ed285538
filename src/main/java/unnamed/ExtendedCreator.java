/*
 * Rebuilds an ExtendedRecord from a SafeParcel-encoded parcel by reading field headers until the
 * object's end offset and keeping the last value seen for each known field id (2 to 7).
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ExtendedCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        String otherText = null;
        ExtendedItem extendedItem = null;
        ArrayList arrayList = null;
        boolean flag = false;
        boolean otherFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. For example, a header whose low
            // bits are 4 fills otherText.
            switch (65535 & header) {
                case 2:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    otherText = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    otherFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    extendedItem = (ExtendedItem) SafeParcelReader.createParcelable(parcel, header, ExtendedItem.CREATOR);
                    break;
                case 7:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded length, so extra fields written by a
                // newer writer don't break reading.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields absent from the parcel stay null or false.
        return new ExtendedRecord(text, flag, otherText, otherFlag, extendedItem, arrayList);
    }

    @Override
    public final Object[] newArray(int i) { return new ExtendedRecord[i]; }
}
