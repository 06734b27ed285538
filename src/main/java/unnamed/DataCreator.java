package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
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
            switch (0xFFFF & header) {
                case 1:
                    str1 = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    time = ParcelUtils.readLong(parcel, header);
                    break;
                case 3:
                    flag1 = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    str2 = ParcelUtils.readString(parcel, header);
                    break;
                case 5:
                    str3 = ParcelUtils.readString(parcel, header);
                    break;
                case 6:
                    str4 = ParcelUtils.readString(parcel, header);
                    break;
                case 7:
                    flag2 = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 8:
                    str5 = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new DataParcel(str1, time, flag1, str2, str3, str4, flag2, str5);
    }

    @Override
    public final Object[] newArray(int dataLength) {
        return new DataParcel[dataLength];
    }
}
