/*
 * When run, shows a toast naming the detected trigger, using the service's application context;
 * the service and the trigger name are fixed at construction.
 */
package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.SeizureService;

public class SeizureToastRunnable implements Runnable {
    public final SeizureService service;
    public final String triggerName;

    public SeizureToastRunnable(SeizureService seizureService, String str) {
        this.service = seizureService;
        this.triggerName = str;
    }

    @Override // java.lang.Runnable
    public void run() {
        StringBuilder a = StringUtils.newBuilder("Seizario: ");
        a.append(this.triggerName);
        a.append(" Detected.. Triggering Alarm");
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.service.getApplicationContext(), a.toString(), 1).show();
    }
}
