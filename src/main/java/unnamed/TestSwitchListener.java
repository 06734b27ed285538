package unnamed;

import android.widget.CompoundButton;

import com.gartaza.smsalert.AlarmScreenTest;

/**
 * Turning the emergency switch on ends the practice countdown at once; nothing is sent.
 */
public class TestSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AlarmScreenTest screen;

    public TestSwitchListener(AlarmScreenTest screen) {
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
