/*
 * Rebuilds a StringTriple from a SafeParcelable parcel by reading string fields by id up to the
 * end position given in the object header, then checking that the parcel stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id. Id 1 becomes the first
            // constructor argument, 2 the second and 3 the third; ids not present stay null, and
            // unknown ids are skipped by their encoded size.
            switch (65535 & readInt) {
                case 1:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new StringTriple(str3, str2, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // This is the sized array Parcelable.Creator requires, with every entry starting null.
        return new StringTriple[i];
    }
}
