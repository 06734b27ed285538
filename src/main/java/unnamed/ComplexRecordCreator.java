package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A creator for a complex record object from a Parcel.
 */
public final class ComplexRecordCreator implements Parcelable.Creator {

    /**
     * Creates a complex record object from a Parcel.
     *
     * @param parcel The Parcel to read the complex record object from.
     * @return The created complex record object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        PhoneFactorHint sessionData = null;
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        long aLong = 0L;
        boolean bool1 = false;
        boolean bool2 = false;
        boolean z = false;
        while(parcel.dataPosition() < header) {
            int temp = parcel.readInt();
            switch(0xFFFF & temp) {
                case 1:
                    sessionData = (PhoneFactorHint)SafeParcelReader.createParcelable(parcel, temp, PhoneFactorHint.CREATOR);
                    break;
                case 2:
                    string1 = SafeParcelReader.createString(parcel, temp);
                    break;
                case 3:
                    string2 = SafeParcelReader.createString(parcel, temp);
                    break;
                case 4:
                    aLong = SafeParcelReader.readLong(parcel, temp);
                    break;
                case 5:
                    bool1 = SafeParcelReader.readBoolean(parcel, temp);
                    break;
                case 6:
                    bool2 = SafeParcelReader.readBoolean(parcel, temp);
                    break;
                case 7:
                    string3 = SafeParcelReader.createString(parcel, temp);
                    break;
                case 8:
                    string4 = SafeParcelReader.createString(parcel, temp);
                    break;
                case 9:
                    z = SafeParcelReader.readBoolean(parcel, temp);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, temp);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new SessionParcel(sessionData, string1, string2, aLong, bool1, bool2, string3, string4, z);
    }

    /**
     * Creates an array of complex record objects.
     *
     * @param size The size of the array.
     * @return The created array of complex record objects.
     */
    @Override
    public final Object[] newArray(int size) {
        return new SessionParcel[size];
    }
}
