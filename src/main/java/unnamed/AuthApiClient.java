package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * The GoogleApi of the auth service: the auth client's operations run through it.
 */
public final class AuthApiClient extends GoogleApi {
    public AuthApiClient(Context context, Api api, AbstractInitializable options, GoogleApi.Settings settings) {
        super(context, api, (Api.ApiOptions) options, settings);
    }
}
