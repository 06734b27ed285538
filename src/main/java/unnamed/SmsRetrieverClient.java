package unnamed;

import android.content.Context;

public final class SmsRetrieverClient extends GoogleApiClient
{
    static {
        // The key and builder are assigned first because the ApiSpec constructor reads both
        // fields.
        clientKey = new ClientKey();
        clientBuilder = new SmsRetrieverClientBuilder();
        apiInstance = new ApiSpec("SmsRetriever.API", SmsRetrieverClient.clientBuilder, SmsRetrieverClient.clientKey);
    }

    public static final ClientKey clientKey;
    public static final ClientBuilder clientBuilder;
    public static final ApiSpec apiInstance;

    public SmsRetrieverClient(final Context context) {
        // Every client shares the same ApiSpec and default settings.
        super(context, SmsRetrieverClient.apiInstance, null, ApiConstants.defaultSettings);
    }
}
