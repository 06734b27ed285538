/*
 * Works through AlarmScreen2's public state: its emergencyActive flag picks the branch, and on
 * later presses the screen's vibrator field is filled in.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Switch;

import com.gartaza.smsalert.AlarmScreen2;

/**
 * The emergency button latches the emergency state and turns the emergency switch on; pressed
 * again it only vibrates.
 */
public class EmergencyButtonClickListener implements View.OnClickListener {
    public final AlarmScreen2 alarmScreen;
    public final Switch switchControl;

    public EmergencyButtonClickListener(AlarmScreen2 alarmScreen, Switch switchControl) {
        this.alarmScreen = alarmScreen;
        this.switchControl = switchControl;
    }

    @Override
    public void onClick(View v) {
        if (!alarmScreen.emergencyActive) {
            alarmScreen.setEmergencyActive();
            // Checking the switch calls any OnCheckedChangeListener it has, if the state changes.
            switchControl.setChecked(true);
        } else {
            // The vibrator is fetched again on each press and stored on the screen, replacing the
            // earlier one.
            alarmScreen.vibrator = (Vibrator) alarmScreen.getSystemService(Context.VIBRATOR_SERVICE);
            // vibrate(long) takes milliseconds, so this is 350 ms.
            alarmScreen.vibrator.vibrate(350);
        }
    }
}
