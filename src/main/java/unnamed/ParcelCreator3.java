package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        EmailAuthCredential emailAuth = null;
        int endPosition = ParcelUtils.validateObjectHeader(parcel);
        while (parcel.dataPosition() < endPosition) {
            int field = parcel.readInt();
            switch (65535 & field) {
                case 1:
                    emailAuth = (EmailAuthCredential) ParcelUtils.createParcelable(parcel, field, EmailAuthCredential.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, endPosition);
        return new ParcelableWrapper3(emailAuth);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableWrapper3[size];
    }
}
