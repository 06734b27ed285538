/*
 * Rebuilds a LocationCallbackParcel from a safe-parcel encoded Parcel. It validates the object
 * header, reads field headers until the object's end and dispatches on the field id in each
 * header's low 16 bits.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationCallbackParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // The int defaults to 1 when field 1 is absent, and the request and both binders default
        // to null.
        int i = 1;
        LocationRequest request = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Fields 1 to 4 map in order to the int, the LocationRequest and the two binders, and
            // other ids are skipped. ensureAtEnd below then checks that reading stopped exactly at
            // the end.
            switch (65535 & readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    request = (LocationRequest) SafeParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 3:
                    iBinder = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    iBinder2 = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationCallbackParcel(i, request, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationCallbackParcel[i];
    }
}
