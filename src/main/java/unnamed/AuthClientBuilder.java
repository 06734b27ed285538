/*
 * Play services calls buildClient when the API's client is needed; it returns a new
 * AuthServiceClient tied to the given looper, client settings and connection listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the auth service client for AuthFactory's API.
 */
public final class AuthClientBuilder extends Api.AbstractClientBuilder<AuthServiceClient, ClientOptions> {
    @Override
    public final AuthServiceClient buildClient(Context context, Looper looper, ClientSettings settings, ClientOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // The ClientOptions argument is dropped here, so the client never sees it.
        return new AuthServiceClient(context, looper, settings, callbacks, failedListener);
    }
}
