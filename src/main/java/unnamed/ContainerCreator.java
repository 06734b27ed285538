package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContainerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        ContainerPayload payload = null;

        int header;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    payload = (ContainerPayload) ParcelUtils.readParcelable(parcel, header,
                            ContainerPayload.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new ParcelableWrapper2(payload);

    }

    @Override
    public final Object[] newArray(int dataLength) {
        return new ParcelableWrapper2[dataLength];
    }
}
