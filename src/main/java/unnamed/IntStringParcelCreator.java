package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int startPos = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        int intValue = 0;
        while (parcel.dataPosition() < startPos) {
            int readHeader = parcel.readInt();
            int firstNibble = 65535 & readHeader;
            if (firstNibble != 1) {
                if (firstNibble != 2) {
                    ParcelUtils.skipUnknownField(parcel, readHeader);
                } else {
                    str = ParcelUtils.createString(parcel, readHeader);
                }
            } else {
                intValue = ParcelUtils.readInt(parcel, readHeader);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, startPos);
        return new IntStringParcelable(intValue, str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntStringParcelable[size];
    }
}
