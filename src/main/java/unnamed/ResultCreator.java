/*
 * Rebuilds a ResultData from a SafeParcel-format parcel. After reading the object header, it reads
 * field headers until the recorded end. Field 1 is read as a string list and field 2 as a string,
 * and any other id is skipped. A field that never appears stays null in the result.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList list = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits hold the field id
            int i = 0xffff & header;
            if (i == 1) {
                list = SafeParcelReader.createStringList(parcel, header);
            } else if (i != 2) {
                // Skipping uses the size encoded in the header, so the loop stays aligned on the
                // next field.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultData(list, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ResultData[i];
    }
}
