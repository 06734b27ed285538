package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds an IntStringParcelable from a safe parcel, and makes typed arrays for it.
 */
public final class IntStringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end position of the object, and the loop reads field headers
        // until the parcel reaches it.
        int startPos = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        int intValue = 0;
        while (parcel.dataPosition() < startPos) {
            int readHeader = parcel.readInt();
            // The low 16 bits of a header hold the field id: 1 is the int, 2 is the string, and
            // any other id is skipped. Absent fields keep 0 and null.
            int firstNibble = 65535 & readHeader;
            if (firstNibble != 1) {
                if (firstNibble != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                } else {
                    str = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                intValue = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Fails if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, startPos);
        return new IntStringParcelable(intValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringParcelable[size];
    }
}
