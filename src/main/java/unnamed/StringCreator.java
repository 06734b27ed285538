/*
 * Rebuilds a StringParcelable from a safe parcel that holds one string, field 1. Fields with other
 * ids are skipped, and if field 1 is absent the value stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the position where this object ends. The loop reads field
        // headers until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives a typed array for reading Parcelable arrays.
        return new StringParcelable[size];
    }
}
