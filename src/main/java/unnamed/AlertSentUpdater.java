package unnamed;

import android.widget.Button;

import com.gartaza.smsalert.AlarmScreen2;
import com.gartaza.smsalert.R;

/**
 * After the alert went out, the disarm button says so.
 */
public class AlertSentUpdater implements Runnable {
    public final AlarmScreen2 screen;

    public AlertSentUpdater(AlarmScreen2 screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        ((Button) screen.findViewById(R.id.alert_stop_button)).setText("Alert Sent");
    }
}
