/*
 * A binder proxy that forwards location callbacks to another process. Each call packs its one
 * parcelable argument into a request parcel and sends it one-way, with code 1 for results and code
 * 2 for availability. These codes must match the receiving stub.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Calls a location callback in another process (one-way codes 1 and 2).
 */
public final class LocationCallbackProxy extends RemoteServiceProxy implements ILocationCallback {
    public LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, result);
        // Being one-way, the call returns without waiting for the remote side, and no reply parcel
        // is read.
        transactOneWay(1, data);
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        Parcel data = newRequestParcel();
        ParcelWriter.writeParcelable(data, availability);
        transactOneWay(2, data);
    }
}
