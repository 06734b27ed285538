/*
 * TimerTask that finishes the AlarmCountDownTimer's activity when it fires; java.util.Timer runs
 * it on its own background thread.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public class FinishActivityTask extends TimerTask {
    public final AlarmCountDownTimer owner;

    public FinishActivityTask(AlarmCountDownTimer x) {
        this.owner = x;
    }

    @Override
    public void run() {
        Activity activity = this.owner.activity;
        activity.finish();
    }
}
