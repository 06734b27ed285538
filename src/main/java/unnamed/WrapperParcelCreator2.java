package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrapperParcelCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelSize = ParcelUtils.readHeader(parcel);
        DataParcel wrapper = null;
        while (parcel.dataPosition() < parcelSize) {
            int parcelField = parcel.readInt();
            switch ((char) parcelField) {
                case 0x0001:
                    wrapper = (DataParcel) ParcelUtils.readParcelable(parcel, parcelField, DataParcel.CREATOR);
                    break;
                default:
                    ParcelUtils.skipField(parcel, parcelField);
                    break;
            }
        }
        ParcelUtils.checkAtEnd(parcel, parcelSize);
        return new ParcelableWrapper(wrapper);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper[size];
    }
}
