/*
 * Sets the countdown's final state: the text reads the seconds over the seconds and the bar is at
 * 100. The two timer constructors differ only in which timer class supplies the views and the
 * disarm seconds.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows a completed disarm hold: the count reads "n / n" and the bar is full.
 */
public class CountdownFinishRunnable implements Runnable {
    public final TextView countView;
    public final SeekBar progressBar;
    public final int seconds;

    public CountdownFinishRunnable(AlarmCountdownTimer timer) {
        this(timer.countdownView, timer.progressBar, timer.alarmScreen.disarmSeconds);
    }

    public CountdownFinishRunnable(AlarmCountDownTimer timer) {
        this(timer.countdownText, timer.progressBar, timer.activity.disarmSeconds);
    }

    public CountdownFinishRunnable(TextView countView, SeekBar progressBar, int seconds) {
        this.countView = countView;
        this.progressBar = progressBar;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // With 10 disarm seconds the text becomes "10 / 10".
        countView.setText(seconds + " / " + seconds);
        progressBar.setProgress(100);
    }
}
