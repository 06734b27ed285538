/*
 * Supplies the Play services API with the LocationClient it connects through. buildClient passes
 * the context, looper, client settings and both connection callbacks straight to the client's
 * constructor. It ignores options, since the API takes NoOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the location service client for LocationApiFactory's API.
 */
public final class DefaultClientBuilder extends Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions> {
    @Override
    public final LocationClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        return new LocationClient(context, looper, settings, callbacks, failedListener);
    }
}
