/*
 * Rebuilds a StringPairParcelable from a Parcel in the safe-parcel format: it reads the object
 * header to get the end position, then walks tagged fields until that end, keeping fields 1 and 2
 * as strings.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator
    implements Parcelable.Creator
{

    public StringPairCreator()
    {
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        String s = null;
        String s1 = null;
        // Each header int carries the field id in its low 16 bits; unknown ids are skipped, so a
        // field absent from the parcel stays null.
        while(parcel.dataPosition() < i) 
        {
            int j = parcel.readInt();
            switch(j & 0xffff)
            {
            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;

            case 1:
                s1 = SafeParcelReader.createString(parcel, j);
                break;

            case 2:
                s = SafeParcelReader.createString(parcel, j);
                break;
            }
        }
        // Fails if reading did not stop exactly at the recorded object end.
        SafeParcelReader.ensureAtEnd(parcel, i);
        // Field 1 becomes the first constructor argument and field 2 the second.
        return new StringPairParcelable(s1, s);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StringPairParcelable[i];
    }
}
