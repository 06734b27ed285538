package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.SMS;

/**
 * Tells the user that the alert SMS went out.
 */
public class SmsSentRunnable implements Runnable {
    public final SMS service;

    public SmsSentRunnable(SMS service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), "Seizario: Alert message sent", Toast.LENGTH_SHORT).show();
    }
}
