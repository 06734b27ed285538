/*
 * Runs the practice alarm screen's countdown. Each tick writes the whole seconds left into the
 * clock_countdown view. On finishing it sets the screen's alarmActive and alertStopped flags,
 * speaks a completion notice, clears the service's static alertActive and closes the screen.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreenTest;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.SeizureService;

/**
 * The practice alarm's countdown: shows the seconds left and, at zero, ends the practice without
 * sending anything.
 */
public class AlarmCountdownTimerTest extends CountDownTimer {
    public final AlarmScreenTest screen;

    public AlarmCountdownTimerTest(AlarmScreenTest screen, long millisInFuture, long interval) {
        super(millisInFuture, interval);
        this.screen = screen;
    }

    /**
     * Integer division drops the fraction, so 4,900 ms left shows "4" and 900 ms shows "0".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((TextView) screen.findViewById(R.id.clock_countdown)).setText("" + millisUntilFinished / 1000L);
    }

    @Override
    public void onFinish() {
        screen.alarmActive = true;
        ((TextView) screen.findViewById(R.id.clock_countdown)).setText("0");
        screen.speak("Test complete, no alert sent");
        screen.alertStopped = true;
        SeizureService.alertActive = false;
        screen.finish();
    }
}
