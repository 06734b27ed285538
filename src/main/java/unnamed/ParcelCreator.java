package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int header = ParcelUtils.readHeader(parcel);
        EmailLinkAuthCredential info = null;
        String token = null;
        while (parcel.dataPosition() < header) {
            int field = parcel.readInt();
            switch (65535 & field) {
                case 1:
                    token = ParcelUtils.readString(parcel, field);
                    break;
                case 2:
                    info = (EmailLinkAuthCredential) ParcelUtils.readParcelable(parcel, field,
                            EmailLinkAuthCredential.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknown(parcel, field);
            }
        }
        ParcelUtils.finishHeader(parcel, header);
        return new OwnedPurchase(token,info);
    }
    @Override
    public final Object[] newArray(final int count) {
        return new OwnedPurchase[count];
    }
}
