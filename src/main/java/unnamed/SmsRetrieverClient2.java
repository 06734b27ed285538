/*
 * A Play services client for the SMS retriever API service. BaseGmsClient does the connecting, and
 * these overrides supply the service descriptor, the start action, the required feature and the
 * minimum version. createServiceInterface turns the returned binder into a callable interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class SmsRetrieverClient2 extends BaseGmsClient {
    public SmsRetrieverClient2(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 126, settings, connectionListener, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // Inside one process the binder hands back the local SmsRetrieverService itself; otherwise
        // calls go through an SmsRetrieverApiProxy. This descriptor is the same string that
        // getServiceDescriptor returns, so the two must change together.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
        if (queryLocalInterface instanceof SmsRetrieverService) {
            return (SmsRetrieverService) queryLocalInterface;
        }
        return new SmsRetrieverApiProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // A new one-element array is built on each call.
        return new Feature[] {SmsRetrieverService.FEATURE};
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }
}
