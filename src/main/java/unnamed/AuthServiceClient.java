/*
 * Talks to the auth service over a binder. getStartServiceAction and getServiceDescriptor name the
 * service to bind and its interface, createServiceInterface wraps the binder that comes back, and
 * getOptions gives callers the connected interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client for the auth service binder; the auth operations send their requests through getOptions().
 */
public final class AuthServiceClient extends BaseGmsClient implements SettingsProvider {
    public static final String DESCRIPTOR = "com.google.firebase.auth.api.internal.IFirebaseAuthService";

    public AuthServiceClient(Context context, Looper looper, ClientSettings settings, ConnectionCallbacks connectionListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 112, settings, connectionListener, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        // A same-process binder returns its own local object, which is used as is; otherwise the
        // binder is wrapped in a proxy that marshals each call.
        return local instanceof RemoteCallbackInterface ? local : new FirebaseAuthServiceProxy(iBinder);
    }

    @Override
    public final RemoteCallbackInterface getOptions() {
        try {
            // A RemoteException is rethrown as an unchecked IllegalStateException so callers need
            // no throws clause.
            return (RemoteCallbackInterface) getService();
        } catch (RemoteException e) {
            throw new IllegalStateException("The auth service is not connected.", e);
        }
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.firebase.auth.api.gms.service.START";
    }
}
