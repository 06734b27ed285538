/*
 * Rebuilds a StringPairParcelB from a safe-parcel by reading fields until the end position given
 * by the object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (65535 & readInt) {
                // Ids 1 and 2 map to the first and second constructor argument; absent ids leave
                // nulls, so the StringPairParcelB may receive null for either.
                case 1:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // Any other id is skipped by its encoded size, so an extra field does not
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // A position that does not land exactly on the end makes this throw rather than return a
        // half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StringPairParcelB(str, str2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new StringPairParcelB[i];
    }
}
