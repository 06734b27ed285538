/*
 * Rebuilds a StringTriplet from a SafeParcel-format Parcel, reading fields 1, 2 and 3 as strings
 * in whatever order they arrive.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < b) {
            int readInt = parcel.readInt();
            // Only the low 16 bits choose the field. Any other field number is skipped, and absent
            // fields reach the constructor as null.
            int i = 65535 & readInt;
            if (i == 1) {
                first = SafeParcelReader.createString(parcel, readInt);
            } else if (i == 2) {
                second = SafeParcelReader.createString(parcel, readInt);
            } else if (i != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                third = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Checks the read position against the end offset returned by validateObjectHeader.
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new StringTriplet(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringTriplet[i];
    }
}
