/*
 * Rebuilds a ParcelableWrapper from a safe parcel by scanning field headers up to the object's
 * end, reading field 1 as a DataParcel and skipping any other field.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrapperParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = SafeParcelReader.validateObjectHeader(parcel);
        DataParcel wrapper = null;
        while (parcel.dataPosition() < parcelSize) {
            int parcelField = parcel.readInt();
            // Only the low 16 bits of the header hold the field id, hence the char cast.
            switch ((char) parcelField) {
                case 0x0001:
                    wrapper = (DataParcel) SafeParcelReader.createParcelable(parcel, parcelField, DataParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, parcelField);
                    break;
            }
        }
        // Throws if reading overran the declared object size; a parcel lacking field 1 still
        // yields a wrapper holding null.
        SafeParcelReader.ensureAtEnd(parcel, parcelSize);
        return new ParcelableWrapper(wrapper);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
