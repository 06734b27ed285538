package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * Checks that the Play services on the device are recent enough for a client.
 */
public final class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public final void checkVersion(Context context, int minVersion) {
        int result = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minVersion);
        if (result != 0) {
            throw new IllegalStateException("Google Play services are missing or too old (" + result + ").");
        }
    }
}
