package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * The options of the auth API client: the client id (the app's API key) it is made for.
 */
public final class ClientOptions extends AbstractInitializable implements Api.ApiOptions.HasOptions {
    public final String clientId;

    public ClientOptions(String clientId) {
        this.clientId = clientId;
    }
}
