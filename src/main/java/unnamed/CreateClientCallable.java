/*
 * Callable that builds an auth API client. It first checks the service version, then copies the
 * client id into a fresh ClientOptions marked initialized. Finally it wraps an AuthApiClient,
 * configured with an exception mapper and the main looper, in a GoogleApiHolder.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

import java.util.concurrent.Callable;

public final class CreateClientCallable implements Callable
{
    public final ClientOptions options;
    public final Context context;
    
    public final Object call() {
        // The availability check runs against the fixed minimum version before anything is built,
        // so a failure here stops client creation.
        ApiAvailability.INSTANCE.checkVersion(this.context, 12451000);
        final Context context = this.context;
        final String clientId = this.options.clientId;
        // An empty or null client id throws here, before the options copy exists.
        Preconditions.checkNotEmpty(clientId);
        final AbstractInitializable abstractInitializable = new ClientOptions(clientId);
        // The flag is set directly on the new copy, not passed through the constructor.
        abstractInitializable.initialized = true;
        final Api api = AuthFactory.api;
        final ApiExceptionMapper statusExceptionMapper = new ApiExceptionMapper();
        Preconditions.checkNotNull((Object)statusExceptionMapper, (Object)"StatusExceptionMapper must not be null.");
        // Settings use the main looper, so the client's callbacks are delivered on the main
        // thread.
        return new GoogleApiHolder(new AuthApiClient(context, api, abstractInitializable, new GoogleApi.Settings.Builder().setMapper(statusExceptionMapper).setLooper(Looper.getMainLooper()).build()));
    }
    
    public CreateClientCallable(final ClientOptions options, final Context context) {
        super();
        this.options = options;
        this.context = context;
    }
}
