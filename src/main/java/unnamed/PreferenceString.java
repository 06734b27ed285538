/*
 * Reads and writes one string under its key in the store's shared preferences.
 */
package unnamed;

/**
 * A string kept in the measurement preferences.
 */
public final class PreferenceString {
    public final PreferenceStore preferences;
    public final String key;

    public PreferenceString(PreferenceStore preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public String get() {
        // Returns null when the key was never set.
        return preferences.sharedPreferences().getString(key, null);
    }

    public void set(String value) {
        // Putting null removes the key in Android's editor, so get returns null afterwards.
        preferences.sharedPreferences().edit().putString(key, value).apply();
    }
}
