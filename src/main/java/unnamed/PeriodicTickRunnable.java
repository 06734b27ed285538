/*
 * Each run adds 10 to the static SeizureService.lastHitTime and, while
 * SeizureService.isInitialized is false, posts itself again on the service's main handler after
 * seizureDurationSec × 100000 ms; a seizureDurationSec of 3 gives a 300000 ms delay.
 */
package unnamed;

import com.gartaza.smsalert.SeizureService;

public class PeriodicTickRunnable implements Runnable {
    public final SeizureService service;

    public PeriodicTickRunnable(SeizureService seizureService) {
        this.service = seizureService;

    }

    @Override
    public void run() {
        SeizureService seizureService = this.service;
        if(seizureService == null) {
            throw null;
        } else {
            SeizureService.lastHitTime += 10L;

            // Reschedules itself until the flag is set
            if (!SeizureService.isInitialized) {
                this.service.mainHandler.postDelayed(this, SeizureService.seizureDurationSec * 100000);
            }
        }

    }
}
