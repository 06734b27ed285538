package unnamed;

import android.widget.Toast;

import com.gartaza.smsalert.SMS;

/**
 * Tells the user that sending the alert SMS failed.
 */
public class SmsFailedRunnable implements Runnable {
    public final SMS service;

    public SmsFailedRunnable(SMS service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.getApplicationContext(), "Seizario: Alert message failed to send", Toast.LENGTH_SHORT).show();
    }
}
