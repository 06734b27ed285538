/*
 * Runnable that shows the countdown as "total / disarmSeconds" and sets the progress bar to the
 * matching percentage.
 */
package unnamed;

public class ProgressUpdater implements Runnable {
    public final long total;

    public final AlarmCountDownTimer this$0;

    public ProgressUpdater(AlarmCountDownTimer emTimer, long total) {
        this.this$0 = emTimer;

        this.total = total;
    }

    @Override
    public void run() {
        this.this$0.countdownText.setText("" + this.total + " / " + this.this$0.activity.disarmSeconds);

        // Multiplying before dividing keeps precision. For example, total 15 and disarmSeconds 60
        // give 1500 / 60 = 25, and any fractional part is truncated.
        long dl = (this.total * 100) / this.this$0.activity.disarmSeconds;
        int pr = (int) dl;
        this.this$0.progressBar.setProgress(pr);

    }
}
