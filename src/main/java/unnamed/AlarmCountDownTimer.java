package unnamed;

import android.os.CountDownTimer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreenTest;

import java.util.Timer;

/**
 * Countdown for the disarm window; each tick reports elapsed whole seconds to the screen.
 */
public class AlarmCountDownTimer extends CountDownTimer {
    public final AlarmScreenTest activity;
    public final TextView countdownText;
    public final SeekBar progressBar;

    @Override
    public void onFinish() {
        this.activity.pendingFlag = true;
        this.activity.disarmCountDownTimer.cancel();
        this.activity.runOnUiThread(new CountdownFinishRunnable(this));
        this.activity.alertStopped = true;
        this.activity.speak("Canceling Alert");
        AlarmScreenTest alarmScreenTest = this.activity;
        alarmScreenTest.timer = new Timer();
        // The 5000 ms task is kept on activity.timer so it can be reached later. The 1750 ms timer
        // is not kept anywhere.
        this.activity.timer.schedule(new AlertTimeoutTask(this), 5000);
        new Timer().schedule(new FinishActivityTask(this), 1750);
    }

    public AlarmCountDownTimer(AlarmScreenTest alarmScreenTest, long millisInFuture, long countDownInterval, TextView textView, SeekBar seekBar) {
        super(millisInFuture, countDownInterval);
        this.activity = alarmScreenTest;
        this.countdownText = textView;
        this.progressBar = seekBar;
        System.currentTimeMillis();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed seconds are disarmSeconds * 1000 minus the remaining millis, rounded down: with
        // 10 s and 6500 ms left, 3.
        this.activity.runOnUiThread(new ProgressUpdater(this, (((long) (this.activity.disarmSeconds * 1000)) - millisUntilFinished) / 1000));
    }
}
