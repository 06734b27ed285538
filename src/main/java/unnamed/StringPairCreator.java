package unnamed;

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
        int i = ParcelUtils.readObjectEnd(parcel);
        String s = null;
        String s1 = null;
        while(parcel.dataPosition() < i) 
        {
            int j = parcel.readInt();
            switch(j & 0xffff)
            {
            default:
                ParcelUtils.skipField(parcel, j);
                break;

            case 1:
                s1 = ParcelUtils.readString(parcel, j);
                break;

            case 2:
                s = ParcelUtils.readString(parcel, j);
                break;
            }
        }
        ParcelUtils.checkEnd(parcel, i);
        return new StringPairParcelable(s1, s);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new StringPairParcelable[i];
    }
}
