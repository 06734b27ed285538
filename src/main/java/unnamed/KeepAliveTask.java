/*
 * Timer task that, on each run, clears SeizureService.isInitialized and launches HelperActivity
 * from the alarm's context.
 */
package unnamed;

import android.content.Intent;

import com.gartaza.smsalert.HelperActivity;
import com.gartaza.smsalert.KeepAliveAlarm;
import com.gartaza.smsalert.SeizureService;

import java.util.TimerTask;

public class KeepAliveTask extends TimerTask {

    public final KeepAliveAlarm alarm;

    public KeepAliveTask(KeepAliveAlarm alarm) {
        this.alarm = alarm;
    }

    @Override
    public void run() {
        SeizureService.isInitialized = false;
        Intent intent = new Intent(alarm.context, HelperActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity; without it
        // Android refuses the start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        alarm.context.startActivity(intent);
        alarm.context.startActivity(intent);
    }
}
