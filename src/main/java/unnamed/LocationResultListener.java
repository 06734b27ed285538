package unnamed;

import android.location.Location;

import com.gartaza.smsalert.LocationActivity;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the last known location (or null) to LocationActivity, which then closes.
 */
public class LocationResultListener implements OnSuccessListener<Location> {
    public final LocationActivity activity;

    public LocationResultListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Location location) {
        activity.lastLocation = location;
        activity.updateLocation(location);
        activity.finish();
    }
}
