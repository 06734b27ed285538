/*
 * Adapts the client's failure callback to the caller's OnConnectionFailedListener, passing the
 * ConnectionResult on exactly as it was received.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Hands a failed connection on to the caller's OnConnectionFailedListener.
 */
public final class ConnectionFailedWrapper implements BaseGmsClient.BaseOnConnectionFailedListener {
    /**
     * Must be non-null, because onConnectionFailed calls it without a check.
     */
    public final OnConnectionFailedListener listener;

    public ConnectionFailedWrapper(OnConnectionFailedListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        listener.onConnectionFailed(result);
    }
}
