/*
 * Parcel creator that rebuilds a RemoteRequest from a safe-parcel payload. It reads the object
 * header to find where the payload ends, then loops over field headers and dispatches on the field
 * ID. Each field is read as an int, a LocationRequest, a PendingIntent or one of three binders,
 * and the request is built from whatever was read.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When its field is missing, the int defaults to 1 and the other values stay null.
        int i2 = 1;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        LocationRequest remoteRequest = null;
        IBinder remoteSocket = null;
        PendingIntent pendingIntent = null;
        IBinder remoteService = null;
        IBinder remoteCallback = null;
        // validateObjectHeader returns this object's end position, so the loop stops at the object
        // boundary rather than the end of the parcel.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The field ID is the low 16 bits of each field header. The whole header is passed to
            // the reader so that it can find the field's size.
            switch (65535 & readInt) {
                case 1:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    remoteRequest = (LocationRequest) SafeParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 3:
                    remoteSocket = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    remoteService = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    remoteCallback = SafeParcelReader.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown IDs are skipped by their size, so payloads with extra fields can
                    // still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the object boundary.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new RemoteRequest(i2, remoteRequest, remoteSocket, pendingIntent, remoteService, remoteCallback);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a RemoteRequest array of the requested size, as the Parcelable.Creator contract
        // requires.
        return new RemoteRequest[i];
    }
}
