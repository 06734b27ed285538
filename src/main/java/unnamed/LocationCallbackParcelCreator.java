package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationCallbackParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops.
        int end = ParcelHelper.validateObjectHeader(parcel);
        // The first field defaults to 1 when it is absent from the parcel.
        int i = 1;
        LocationRequestParcel request = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header give the field id. Unknown ids are skipped, so
            // parcels with extra fields still read.
            switch (65535 & readInt) {
                case 1:
                    i = ParcelHelper.readInt(parcel, readInt);
                    break;
                case 2:
                    request = (LocationRequestParcel) ParcelHelper.createParcelable(parcel, readInt, LocationRequestParcel.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                case 4:
                    iBinder2 = ParcelHelper.readIBinder(parcel, readInt);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new LocationCallbackParcel(i, request, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationCallbackParcel[i];
    }
}
