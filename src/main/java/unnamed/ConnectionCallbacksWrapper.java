/*
 * Adapts the client's BaseConnectionCallbacks to the caller's ConnectionCallbacks, passing each
 * call on unchanged: onConnected with its hint bundle and onConnectionSuspended with its cause
 * code.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Hands the client's connection callbacks on to the caller's ConnectionCallbacks.
 */
public final class ConnectionCallbacksWrapper implements BaseGmsClient.BaseConnectionCallbacks {
    /**
     * Must be non-null, because both callbacks call it without a check.
     */
    public final ConnectionCallbacks callbacks;

    public ConnectionCallbacksWrapper(ConnectionCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        callbacks.onConnected(connectionHint);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callbacks.onConnectionSuspended(cause);
    }
}
