package unnamed;

import com.gartaza.smsalert.SeizureService;
import com.gartaza.smsalert.SeizureServiceOld;

/**
 * SeizureServiceOld's tick while seizure detection is off: every 30 minutes until the service is
 * released.
 */
public class IdleTicker implements Runnable {
    public final SeizureServiceOld service;

    public IdleTicker(SeizureServiceOld service) {
        this.service = service;
    }

    @Override
    public void run() {
        SeizureServiceOld.startTimeMs += 10L;
        if (!SeizureService.isInitialized) {
            service.handler.postDelayed(this, 1800000);
        }
    }
}
