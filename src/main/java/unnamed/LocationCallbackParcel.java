/*
 * Parcelable that carries a location request and two optional binder callbacks in the SafeParcel
 * field layout. The constructor turns raw binders into interfaces, and writeToParcel turns them
 * back into binders, so a null binder stays null in both directions.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

public final class LocationCallbackParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationCallbackParcel> CREATOR = new LocationCallbackParcelCreator();
    public int versionCode;
    public LocationRequest request;
    public ListenerCallback clientBinder;
    public FusedLocationCallback callbackBinder;

    public LocationCallbackParcel(int versionCode, LocationRequest request, IBinder iBinder, IBinder iBinder2) {
        this.versionCode = versionCode;
        this.request = request;
        this.clientBinder = iBinder == null ? null : ListenerCallback.asInterface(iBinder);
        FusedLocationCallback callbackBinder = null;
        if (iBinder2 != null) {
            // The binder is first asked for a local interface under this descriptor, so an
            // in-process object is used directly; any other binder is wrapped in a
            // FusedLocationCallbackStub.
            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            callbackBinder = queryLocalInterface instanceof FusedLocationCallback ? (FusedLocationCallback) queryLocalInterface : new FusedLocationCallbackStub(iBinder2);
        }
        this.callbackBinder = callbackBinder;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written with ids 1 to 4: version, request, client binder, callback binder. A
        // reader must use the same ids.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, versionCode);
        SafeParcelWriter.writeParcelable(out, 2, request, flags, false);
        ListenerCallback clientBinder = this.clientBinder;
        IBinder iBinder = null;
        // With false, a null binder is left out of the parcel rather than written as an explicit
        // null.
        SafeParcelWriter.writeIBinder(out, 3, clientBinder == null ? null : clientBinder.asBinder(), false);
        FusedLocationCallback callbackBinder = this.callbackBinder;
        if (callbackBinder != null) {
            iBinder = callbackBinder.asBinder();
        }
        SafeParcelWriter.writeIBinder(out, 4, iBinder, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
