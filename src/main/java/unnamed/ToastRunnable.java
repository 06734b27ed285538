/*
 * Shows a short toast saying an alert is being sent, through the service's application context;
 * Toast needs a thread with a Looper to run on.
 */
package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.SeizureService;

public class ToastRunnable implements Runnable {
    public final SeizureService service;

    public ToastRunnable(SeizureService seizureService) {
        this.service = seizureService;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), "Seizario: Sending Alert", Toast.LENGTH_SHORT).show();
    }
}
