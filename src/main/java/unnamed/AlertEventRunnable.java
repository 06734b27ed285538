/*
 * Run as a Runnable, it shows a long toast on the service's application context that names the
 * detected event type and says the alarm is being triggered.
 */
package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.SeizureServiceOld;

/**
 * Tells the user which detection SeizureServiceOld is raising the alarm for.
 */
public class AlertEventRunnable implements Runnable {
    public final SeizureServiceOld service;
    public final String eventType;

    public AlertEventRunnable(SeizureServiceOld service, String eventType) {
        this.service = service;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), "Seizario: " + eventType + " Detected.. Triggering Alarm", Toast.LENGTH_LONG).show();
    }
}
