package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields are read up to the end position b. Only the low 16 bits of each header pick the
        // field.
        int b = ParcelUtils.b(parcel);
        Payload payload = null;
        String str = null;
        while (parcel.dataPosition() < b) {
            int readInt = parcel.readInt();
            int i = 65535 & readInt;
            if (i == 1) {
                payload = (Payload) ParcelUtils.a(parcel, readInt, Payload.CREATOR);
            } else if (i != 2) {
                // Unknown fields are skipped; a missing payload or string stays null.
                ParcelUtils.o(parcel, readInt);
            } else {
                str = ParcelUtils.b(parcel, readInt);
            }
        }
        ParcelUtils.d(parcel, b);
        // Both values are passed as read, possibly null.
        return new ParcelableWithValue(payload, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableWithValue[i];
    }
}
