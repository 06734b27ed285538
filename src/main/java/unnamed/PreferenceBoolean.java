/*
 * Reads and writes one boolean under its key, fetching the store's shared preferences again on
 * each call.
 */
package unnamed;

/**
 * A flag kept in the measurement preferences.
 */
public final class PreferenceBoolean {
    public final PreferenceStore preferences;
    public final String key;

    public PreferenceBoolean(PreferenceStore preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public boolean get() {
        // A key that was never written reads as false.
        return preferences.sharedPreferences().getBoolean(key, false);
    }

    public void set(boolean value) {
        // apply() writes to disk in the background, but get sees the new value at once.
        preferences.sharedPreferences().edit().putBoolean(key, value).apply();
    }
}
