/*
 * Shows the wait-time label for the seek bar's position in the alert settings; touch start and
 * stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.R;

public class WaitTimeSeekListener implements SeekBar.OnSeekBarChangeListener {

	public final AlertSettings settings;

	public WaitTimeSeekListener(AlertSettings alertSettings) {
		settings = alertSettings;
	}

	@Override
	public void onProgressChanged(
			SeekBar seekBar, int progress, boolean fromUser) {
		// progress indexes waitTimeLabels directly, so the bar's maximum must stay below the array
		// length; this runs for changes from the user and from code alike.
		CharSequence waitTime = settings.waitTimeLabels[progress];
		settings.setSettingText(
				R.id.alert_wait_time,
				settings.getString(R.string.alert_wait_time),
				waitTime
		);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
