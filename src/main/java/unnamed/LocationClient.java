/*
 * A client of the location manager service. It passes service id 23 to the base client, wraps the
 * returned binder in a proxy tagged with the service descriptor, and reports that descriptor and
 * the start action when the base class asks.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client of the location manager service binder (service id 23).
 */
public final class LocationClient extends BaseGmsClient {
    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 23, settings, callbacks, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface instead of a proxy around nothing.
        return binder == null ? null : new BinderProxy(binder, DESCRIPTOR);
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        // The action string the base client is given for starting the service. It differs from the
        // descriptor above.
        return "com.google.android.location.internal.GoogleLocationManagerService.START";
    }
}
