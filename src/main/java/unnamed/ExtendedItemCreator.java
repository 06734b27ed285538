/*
 * Rebuilds an ExtendedItem from a parcel by walking field headers up to the object's end. Field id
 * 2 is kept as the string list and any other id is skipped, so an absent field leaves the list
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
public final class ExtendedItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    values = SafeParcelReader.createStringList(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading stopped anywhere other than the object's recorded end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ExtendedItem(values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtendedItem[size];
    }
}
