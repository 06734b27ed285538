/*
 * Google Play services API client registered under the name "SmsRetriever.API". The static block
 * creates the client key and builder before the Api object that needs both. The constructor binds
 * a Context with no API options and the default GoogleApi settings.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class SmsRetrieverClient extends GoogleApi
{
    static {
        clientKey = new Api.ClientKey();
        clientBuilder = new SmsRetrieverClientBuilder();
        apiInstance = new Api("SmsRetriever.API", SmsRetrieverClient.clientBuilder, SmsRetrieverClient.clientKey);
    }

    public static final Api.ClientKey clientKey;
    public static final Api.AbstractClientBuilder clientBuilder;
    public static final Api apiInstance;

    public SmsRetrieverClient(final Context context) {
        super(context, SmsRetrieverClient.apiInstance, null, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
