/*
 * Clients of the fused location API, built either from an activity or from a plain context, both
 * with no API options and default settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/**
 * The fused location API's client, bound to LocationApiFactory's API.
 */
public final class FusedClient extends GoogleApi {
    public FusedClient(Activity activity) {
        super(activity, LocationApiFactory.locationApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Use this form where no activity is at hand, such as from a service.
     */
    public FusedClient(Context context) {
        super(context, LocationApiFactory.locationApi, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
