/*
 * Rebuilds a ParcelableWithValue from a SafeParcel-format Parcel. Field 1 is a Payload read
 * through Payload.CREATOR, and field 2 is a String.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int b = SafeParcelReader.validateObjectHeader(parcel);
        Payload payload = null;
        String str = null;
        while (parcel.dataPosition() < b) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field number. Unknown fields are skipped,
            // and a field that never appears stays null.
            int i = 65535 & readInt;
            if (i == 1) {
                payload = (Payload) SafeParcelReader.createParcelable(parcel, readInt, Payload.CREATOR);
            } else if (i != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, b);
        return new ParcelableWithValue(payload, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed array of the requested length for reading arrays from a Parcel.
        return new ParcelableWithValue[i];
    }
}
