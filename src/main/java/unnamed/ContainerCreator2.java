/*
 * Rebuilds a ParcelContainer from a safe-parcel encoded Parcel. It validates the object header to
 * learn where the object ends, then reads field headers until that position and dispatches on the
 * field id in each header's low 16 bits.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.ConnectionResult;

public final class ContainerCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        ConnectionResult status = null;
        ResponseParcel response = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Field 1 is an int that defaults to 0, field 2 a ConnectionResult and field 3 a
            // ResponseParcel. Unknown ids are skipped, and absent fields stay null.
            int i2 = 65535 & readInt;
            if (i2 == 1) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (i2 == 2) {
                status = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
            } else if (i2 != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                response = (ResponseParcel) SafeParcelReader.createParcelable(parcel, readInt, ResponseParcel.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelContainer(i, status, response);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelContainer[i];
    }
}
