/*
 * Reads a RefreshTokenParcel from a SafeParcel-format Parcel, keeping one string field and
 * skipping the rest.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringCreator implements Parcelable.Creator<RefreshTokenParcel> {
    @Override
    public final RefreshTokenParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        // Each field header carries the field id in its low 16 bits; for example, a header of
        // 0x00080001 has id 1.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only field 1 is read; all other fields are skipped.
            if ((65535 & readInt) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Throws if reading did not stop exactly at the end. If field 1 never appears, the string
        // stays null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RefreshTokenParcel(str);
    }

    @Override
    public final RefreshTokenParcel[] newArray(int i) {
        return new RefreshTokenParcel[i];
    }
}
