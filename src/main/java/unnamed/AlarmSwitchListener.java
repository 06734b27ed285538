/*
 * Handles taps on the alarm screen's switch. While no emergency is active, a tap starts one and
 * checks the switch; once one is active, a tap only gives a short vibration.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Switch;

import com.gartaza.smsalert.AlarmScreenTest;

public class AlarmSwitchListener implements View.OnClickListener {
	public final AlarmScreenTest alarmScreen;
	public final Switch switchControl;

	@Override
	public void onClick(View v) {
		if (!alarmScreen.emergencyActive) {
			alarmScreen.setEmergencyActive();
			switchControl.setChecked(true);
		}
		else {
			// The vibrator is fetched again on every tap and stored on the screen, then runs for
			// 350 ms.
			alarmScreen.vibrator = (Vibrator)alarmScreen.getSystemService(Context.VIBRATOR_SERVICE);
			alarmScreen.vibrator.vibrate(350);

		}
	}

	public AlarmSwitchListener(AlarmScreenTest alarmScreen, Switch switchControl) {
		this.alarmScreen = alarmScreen;
		this.switchControl = switchControl;
	}
}
