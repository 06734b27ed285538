/*
 * Supplies the API's client builder, which turns the framework's build request into an
 * SmsRetrieverClient2.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the SMS retriever service client for SmsRetrieverClient's API.
 */
public final class SmsRetrieverClientBuilder extends Api.AbstractClientBuilder<SmsRetrieverClient2, Api.ApiOptions.NoOptions> {
    @Override
    public final SmsRetrieverClient2 buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // The options carry nothing, so they are not passed on; everything else goes to the client
        // unchanged.
        return new SmsRetrieverClient2(context, looper, settings, callbacks, failedListener);
    }
}
