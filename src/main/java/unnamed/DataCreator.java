/*
 * Rebuilds a DataParcel from a SafeParcel-encoded parcel by reading field headers up to the
 * object's end, storing fields 1 to 8 into locals and skipping unknown ids, then checking that the
 * parcel ended where its header said.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for fields the parcel leaves out: null for each string, 0 for the long and
        // false for both flags.
        String str1 = null;
        long time = 0;
        boolean flag1 = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean flag2 = false;
        String str5 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header; a repeated id overwrites the
            // earlier value.
            switch (0xFFFF & header) {
                case 1:
                    str1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    time = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag1 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    flag2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 through 8 in order, so a new field id must be added both to
        // the switch and to this call in the matching position.
        return new DataParcel(str1, time, flag1, str2, str3, str4, flag2, str5);
    }

    @Override
    public final Object[] newArray(int dataLength) {
        return new DataParcel[dataLength];
    }
}
