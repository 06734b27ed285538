package unnamed;

import android.widget.CompoundButton;

import com.gartaza.smsalert.AlarmScreen2;

/**
 * Turning the emergency switch on ends the countdown at once, so the alert is sent now.
 */
public class EmergencySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmScreen2 screen;

    public EmergencySwitchListener(AlarmScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked && !screen.alarmActive) {
            screen.setEmergencyActive();
            screen.disarmCountDownTimer.cancel();
            screen.disarmCountDownTimer.onFinish();
        }
    }
}
