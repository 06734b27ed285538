package unnamed;

import com.gartaza.smsalert.SeizureService;

/**
 * SeizureService's periodic tick while seizure detection is off: every 30 minutes, until the
 * service is released.
 */
public class LongPollRunnable implements Runnable {
    public final SeizureService service;

    public LongPollRunnable(SeizureService service) {
        this.service = service;
    }

    @Override
    public void run() {
        SeizureService.lastHitTime += 10L;
        if (!SeizureService.isInitialized) {
            service.mainHandler.postDelayed(this, 1800000);
        }
    }
}
