package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates a StringPairParcel2 object from a Parcel object.
 */
public final class StringPairCreator3 implements Parcelable.Creator {

    /**
     * Creates a StringPairParcel2 object from a Parcel object.
     *
     * @param parcel The Parcel object.
     * @return A StringPairParcel2 object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        String string1 = null;
        String string2 = null;
        while (parcel.dataPosition() < header) {
            int headerVal = parcel.readInt();
            switch (65535 & headerVal) {
                case 1:
                    string1 = SafeParcelReader.createString(parcel, headerVal);
                    break;
                case 2:
                    string2 = SafeParcelReader.createString(parcel, headerVal);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, headerVal);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, header);
        return new StringPairParcel2(string1, string2);
    }

    /**
     * Creates an array of StringPairParcel2 objects.
     *
     * @param size The size of the array.
     * @return An array of StringPairParcel2 objects.
     */
    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel2[size];
    }
}
