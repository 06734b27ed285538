/*
 * Runs an alarm countdown on an AlarmScreen2 before an alert goes out. Each tick posts the
 * remaining whole seconds to the UI thread. On finish it marks the alarm active, shows 0, sends
 * the screen's alert text, speaks and vibrates. It then schedules AlarmDismissTask 2250 ms later
 * on a new Timer.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.R;

import java.util.Timer;

public class AlarmCountdownTimer2 extends CountDownTimer {
    public final AlarmScreen2 screen;

    public AlarmCountdownTimer2(AlarmScreen2 screen, long start, long intrv) {
        super(start, intrv);
        this.screen = screen;
    }

    @Override
    public void onTick(long l) {
        // l is the milliseconds left, and integer division drops the fraction, so 4999 ms shows as
        // 4.
        this.screen.runOnUiThread(new CountdownUpdater(this, l / 1000L));
    }

    @Override
    public void onFinish() {
        screen.alarmActive = true;
        TextView countdown = (TextView) screen.findViewById(R.id.clock_countdown);
        countdown.setText("0");
        new AlertSender(screen.getApplicationContext()).sendAlert(screen.alertText);
        screen.speak("Sending alert, sending alert!");

        screen.vibrator.vibrate(500);
        screen.alertStopped = true;
        screen.runOnUiThread(new AlertSentUpdater(screen));
        screen.timer = new Timer();
        screen.timer.schedule(new AlarmDismissTask(screen), 2250);
    }
}
