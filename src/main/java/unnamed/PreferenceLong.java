/*
 * A long stored in SharedPreferences under a fixed key, read lazily on the first getValue and then
 * cached in value.
 */
package unnamed;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceLong
{
	
	public final String key;
	
	public final long defaultValue;
	
	public final PreferenceStore preferences;

	public boolean loaded;
	
	public long value;

	public PreferenceLong(PreferenceStore preferences, String key, long defaultValue)
	{
		this.preferences = preferences;
		// checkNotEmpty throws on a null or empty key.
		Preconditions.checkNotEmpty(key);
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public final long getValue()
	{
		if(!loaded)
		{
			loaded = true;
			value = preferences.sharedPreferences().getLong(key, defaultValue);
		}
		return value;
	}

	public final void setValue(long value)
	{
		// apply writes to disk in the background but updates the in-memory preferences at once, so
		// a first getValue afterwards still sees this value even though loaded stays unchanged.
		SharedPreferences.Editor editor = preferences.sharedPreferences().edit();
		editor.putLong(key, value);
		editor.apply();
		this.value = value;
	}
}
