/*
 * Rebuilds a MedicineEventParcelable from a SafeParcelable parcel. It validates the object header,
 * reads fields by id into locals until the end position from that header, and checks that the
 * parcel ended exactly there. All thirteen values then go to the constructor in a fixed order.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class UserProfileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validate is the absolute end position of this object's data. The loop stops there, so
        // data belonging to an enclosing object is not consumed.
        int validate = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the longs, false for the
        // booleans, and null for the strings, nested objects and list.
        long j = 0;
        long j2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        UserInfoList data = null;
        String str5 = null;
        String str6 = null;
        LocationInfo status = null;
        ArrayList<PhoneFactorHint> arrayList = null;
        boolean z = false;
        boolean z2 = false;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Ids map in order to constructor positions. 2 and 3 are strings, 4 a boolean, 5 and 6
            // strings, 7 a UserInfoList, 8 and 9 strings, 10 and 11 longs, 12 a boolean, 13 a
            // LocationInfo and 14 a PhoneFactorHint list. Id 1 is not read and, like any unknown
            // id, is skipped by its encoded size.
            switch (65535 & readInt) {
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    str4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    // Nested objects are built by their own CREATOR from the bytes of this field.
                    data = (UserInfoList) SafeParcelReader.createParcelable(parcel, readInt, UserInfoList.CREATOR);
                    break;
                case 8:
                    str5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 9:
                    str6 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 11:
                    j2 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 12:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    status = (LocationInfo) SafeParcelReader.createParcelable(parcel, readInt, LocationInfo.CREATOR);
                    break;
                case 14:
                    arrayList = SafeParcelReader.createTypedList(parcel, readInt, PhoneFactorHint.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // ensureAtEnd throws when the read position differs from validate, for example when a
        // field's size header runs past the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validate);
        return new MedicineEventParcelable(str, str2, z, str3, str4, data, str5, str6, j, j2, z2, status, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        // This is the sized array Parcelable.Creator requires, with every entry starting null.
        return new MedicineEventParcelable[i];
    }
}
