/*
 * Rebuilds an ItemListParcel from a safe-parcel. It walks the field headers up to the object's end
 * and reads field 2 as a list with ItemListParcel's class loader. Every other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays null when the parcel has no field 2, so the result then holds a null list.
        ArrayList items = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // If field 2 appears twice, the later list replaces the earlier one.
            if (SafeParcelReader.getFieldId(header) == 2) {
                items = new ArrayList();
                SafeParcelReader.readList(parcel, header, items, ItemListParcel.class.getClassLoader());
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ItemListParcel(items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemListParcel[size];
    }
}
