package unnamed;

import android.os.CountDownTimer;

import com.gartaza.smsalert.SeizureService;

import java.util.TimerTask;

/**
 * Runs a while after an alarm screen was disarmed and lets detection raise alerts again.
 */
public class AlertTimeoutTask extends TimerTask {
    public final CountDownTimer owner;

    public AlertTimeoutTask(CountDownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        SeizureService.alertActive = false;
    }
}
