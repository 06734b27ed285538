/*
 * Drives the disarm countdown of an AlarmScreenTest screen. Each tick posts the elapsed whole
 * seconds to the UI thread. Finishing marks the alert as stopped, speaks a notice and schedules
 * two delayed tasks, each on a Timer that is used once.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreenTest;

import java.util.Timer;
import java.util.TimerTask;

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
        if (alarmScreenTest.timer != null) {
            alarmScreenTest.timer.cancel();
        }
        alarmScreenTest.timer = new Timer();
        Timer alertTimer = this.activity.timer;
        // The alert task fires 5000 ms later on activity.timer, which was replaced just above, so
        // anything scheduled on the old timer is dropped; the finish task below fires earlier, at
        // 1750 ms.
        alertTimer.schedule(runThenCancel(new AlertTimeoutTask(this), alertTimer), 5000);
        Timer finishTimer = new Timer();
        finishTimer.schedule(runThenCancel(new FinishActivityTask(this), finishTimer), 1750);
    }

    /** The task, run once by the owner timer, which is then stopped so that its thread ends. */
    public static TimerTask runThenCancel(final TimerTask task, final Timer owner) {
        return new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    // Because this runs in finally, the timer is stopped even when the wrapped
                    // task throws.
                    owner.cancel();
                }
            }
        };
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
        // Elapsed seconds come from integer division: with disarmSeconds 10 and 7300 ms left,
        // (10000 - 7300) / 1000 gives 2.
        this.activity.runOnUiThread(new ProgressUpdater(this, (((long) (this.activity.disarmSeconds * 1000)) - millisUntilFinished) / 1000));
    }
}
