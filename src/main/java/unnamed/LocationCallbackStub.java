/*
 * Binder stub that receives location callbacks over IPC and unpacks them by transaction code.
 * asInterface gives callers an ILocationCallback for a binder. That is the local object when
 * queryLocalInterface finds one in this process, and otherwise a LocationCallbackProxy that
 * forwards calls through the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallbackStub extends BinderStub implements ILocationCallback {
    public LocationCallbackStub() {
        // Registers the interface descriptor that asInterface looks up.
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static ILocationCallback asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
            return (ILocationCallback)(localInterface instanceof ILocationCallback ? (ILocationCallback)localInterface : new LocationCallbackProxy(binder));
        }
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) {
        throw null;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        throw null;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability, each read from the
        // parcel with its CREATOR. Any other code returns false to mark the transaction unhandled.
        switch(code) {
            case 1:
                this.onLocationResult((LocationResult)ParcelWriter.readParcelable(data, LocationResult.CREATOR));
                return true;
            case 2:
                this.onLocationAvailability((LocationAvailability)ParcelWriter.readParcelable(data, LocationAvailability.CREATOR));
                return true;
            default:
                return false;
        }
    }
}
