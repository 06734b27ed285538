/*
 * Runs the disarm countdown for an AlarmScreen2. Each tick works out how many seconds have elapsed
 * and posts an UpdateProgressRunnable to the UI thread; the runnable receives this timer and that
 * value. On finish it sets the screen's pendingFlag and alertStopped flags and cancels the
 * screen's disarmCountDownTimer. It then posts a CountdownFinishRunnable, speaks a cancel message
 * and schedules two delayed tasks on new Timers.
 */
package unnamed;

import android.os.CountDownTimer;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gartaza.smsalert.AlarmScreen2;

import java.util.Timer;

public class AlarmCountdownTimer extends CountDownTimer {

    public final AlarmScreen2 alarmScreen;
    public final TextView countdownView;
    public final  SeekBar progressBar;
    

    public AlarmCountdownTimer(AlarmScreen2 alarmScreen, long MILLIS_IN_FUTURE, long
                               millisInterval, TextView counter, SeekBar progressBar) {
        super(MILLIS_IN_FUTURE, millisInterval);
        this.alarmScreen = alarmScreen;
        this.countdownView = counter;
        this.progressBar = progressBar;
        System.currentTimeMillis();
    }

    @Override
    public void onTick(long timeLeft) {
        // Elapsed seconds, not remaining: with disarmSeconds 10 and timeLeft 7000 ms this gives
        // (10000 - 7000) / 1000 = 3.
        final long secondsLeft = ((alarmScreen.disarmSeconds * 1000) - timeLeft) / 1000;

        alarmScreen.runOnUiThread(new UpdateProgressRunnable(this,secondsLeft));

    }

    @Override
    public void onFinish() {

        alarmScreen.pendingFlag=true;
        alarmScreen.disarmCountDownTimer.cancel(); //Cancel Timer

        alarmScreen.runOnUiThread(new CountdownFinishRunnable(this));



        alarmScreen.alertStopped=true;

        alarmScreen.speak("Canceling Alert");
        // A new Timer replaces the screen's timer field, so later code reaches the 35-second task
        // through alarmScreen.timer.
        alarmScreen.timer =new Timer();
        // AlertTimeoutTask runs 35000 ms after finish, wrapped by runThenCancel together with the
        // same timer it is scheduled on.
        alarmScreen.timer.schedule(AlarmCountDownTimer.runThenCancel(new AlertTimeoutTask(this), alarmScreen.timer),35000);

        Timer finishTimer = new Timer();
        // A separate local Timer runs DelayedFinishTask after 1750 ms, well before the 35-second
        // task.
        finishTimer.schedule(AlarmCountDownTimer.runThenCancel(new DelayedFinishTask(this), finishTimer), 1750);

    }
}
