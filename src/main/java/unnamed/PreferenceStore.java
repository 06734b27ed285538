/*
 * Opens one private preferences file on demand and creates the typed entries that read and write
 * through it. Each entry calls back into sharedPreferences on every access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement library's own preferences file and the values kept in it.
 */
public class PreferenceStore {
    public final Context context;
    public final PreferenceLong minimumSessionDuration;
    public final PreferenceString referrerPref;
    public final PreferenceLong referrerTimePref;
    public final PreferenceBoolean pausedState;

    public PreferenceStore(Context context) {
        this.context = context;
        // The third argument goes to PreferenceLong: 10000 for the session duration and 0 for the
        // referrer time.
        this.minimumSessionDuration = new PreferenceLong(this, "minimum_session_duration", 10000L);
        this.referrerPref = new PreferenceString(this, "referrer");
        this.referrerTimePref = new PreferenceLong(this, "referrer_time", 0L);
        this.pausedState = new PreferenceBoolean(this, "paused");
    }

    public SharedPreferences sharedPreferences() {
        // MODE_PRIVATE keeps the file to this app. Android caches the instance per file name, so
        // calling this on every access is cheap.
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
