/*
 * A base for service clients that passes all of its construction arguments to BaseGmsClient. Its
 * one addition is requestService, which hands an account accessor and a scope set straight to
 * getRemoteService.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * A service client that asks for its service once connected and reports failures to
 * failureListener.
 */
public abstract class ServiceClient extends BaseGmsClient {
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public ConnectionFailureListener failureListener;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, serviceId, settings, callbacks, failedListener);
    }

    /**
     * Forwards the accessor and scopes unchanged to the inherited getRemoteService.
     */
    public final void requestService(IAccountAccessor accessor, Set scopes) {
        getRemoteService(accessor, scopes);
    }
}
