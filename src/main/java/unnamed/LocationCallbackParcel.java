package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a location request with two optional binders, written as fields 1 to 4.
 */
public final class LocationCallbackParcel extends ParcelableBase {
    public static final Parcelable.Creator<LocationCallbackParcel> CREATOR = new ResultCreator3();
    public int versionCode;
    public InternalLocationRequest request;
    public LocationListenerInterface clientBinder;
    public FusedLocationCallback callbackBinder;

    public LocationCallbackParcel(int versionCode, InternalLocationRequest request, IBinder iBinder, IBinder iBinder2) {
        this.versionCode = versionCode;
        this.request = request;
        // A null binder stays null.
        this.clientBinder = iBinder == null ? null : ListenerCallback.asInterface(iBinder);
        FusedLocationCallback callbackBinder = null;
        if (iBinder2 != null) {
            // In the same process the local object is used directly. Otherwise the remote binder
            // is wrapped in a stub.
            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callbackBinder = queryLocalInterface instanceof FusedLocationCallback ? (FusedLocationCallback) queryLocalInterface : new FusedLocationCallbackStub(iBinder2);
        }
        this.callbackBinder = callbackBinder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header begin and finish must enclose every field. Field numbers must match what
        // CREATOR reads.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(out);
        ParcelUtils.writeInt(out, 1, versionCode);
        ParcelUtils.writeParcelable(out, 2, request, flags, false);
        LocationListenerInterface clientBinder = this.clientBinder;
        IBinder iBinder = null;
        ParcelUtils.writeIBinder(out, 3, clientBinder == null ? null : clientBinder.asBinder(), false);
        FusedLocationCallback callbackBinder = this.callbackBinder;
        if (callbackBinder != null) {
            iBinder = callbackBinder.asBinder();
        }
        // A null callback is written as a null binder.
        ParcelUtils.writeIBinder(out, 4, iBinder, false);
        ParcelUtils.finishObjectHeader(out, beginObjectHeader);
    }
}
