/*
 * Rebuilds a Token from a SafeParcel-encoded parcel, taking fields 1, 2 and 3 as its three strings
 * in order. Any field that is absent stays null.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header give the field id. If a field id repeats, the last
            // value wins. Unknown ids are skipped by length, so data added by a newer writer does
            // not break reading.
            switch (65535 & header) {
                case 1:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    second = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    third = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading overran or fell short of the end offset given in the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Token(first, second, third);
    }

    @Override
    public final Object[] newArray(int i) { return new Token[i]; }
}
