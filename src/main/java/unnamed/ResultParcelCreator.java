package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults to 1 when field 1 is absent. Any other absent field stays null.
        int i2 = 1;
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        ParcelableEntry remoteRequest = null;
        IBinder remoteSocket = null;
        PendingIntent pendingIntent = null;
        IBinder remoteService = null;
        IBinder remoteCallback = null;
        // Reads until the end offset given by the header. The low 16 bits of each field header are
        // the field id.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch (65535 & readInt) {
                case 1:
                    i2 = ParcelUtils.readIntField(parcel, readInt);
                    break;
                case 2:
                    remoteRequest = (ParcelableEntry) ParcelUtils.readParcelable(parcel, readInt, ParcelableEntry.CREATOR);
                    break;
                case 3:
                    remoteSocket = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    remoteService = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                case 6:
                    remoteCallback = ParcelUtils.readIBinder(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped instead of failing the whole read.
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset from the header.
        ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
        return new RemoteRequest(i2, remoteRequest, remoteSocket, pendingIntent, remoteService, remoteCallback);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RemoteRequest[i];
    }
}
