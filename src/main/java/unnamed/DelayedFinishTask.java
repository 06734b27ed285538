/*
 * Timer task that finishes the AlarmCountdownTimer's alarm screen activity when it runs; a null
 * screen raises NullPointerException on the timer's thread.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public class DelayedFinishTask extends TimerTask {
    public final AlarmCountdownTimer host;

    @Override
    public void run() {
        Activity hostAct = host.alarmScreen;
        if(hostAct == null) {
            throw null;
        }
        hostAct.finish();
    }

    public DelayedFinishTask(AlarmCountdownTimer alarmCountdownTimer) {
        super();
        this.host = alarmCountdownTimer;
    }
}
