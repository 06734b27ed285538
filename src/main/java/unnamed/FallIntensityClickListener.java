/*
 * Opens the fall-sensitivity choice dialog with its labels, preselecting the stored FallIntensity
 * value, or 4 when none is saved, and passes the key FallIntensity and the fall_intensity view id
 * along.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

public class FallIntensityClickListener implements View.OnClickListener
{
	
	public final AdvancedSettings settings;
	
	public FallIntensityClickListener(AdvancedSettings settings)
	{
		this.settings = settings;
	}
	
	public void onClick(View view)
	{
		String title = settings.getResources().getString(R.string.fall_sensitivity_title);
		String message = settings.getString(R.string.fall_intensity);
		settings.showChoiceDialog(title, settings.fallIntensityLabels, settings.prefs.getInt("FallIntensity", 4), "FallIntensity", R.id.fall_intensity, message);
	}
}
