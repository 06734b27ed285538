package unnamed;

import android.app.Activity;

/**
 * An activity handed to the measurement service.
 */
public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
