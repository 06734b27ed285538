/*
 * Compares the static SeizureService.pendingSampleLog with threshold, and a value below it sets
 * seizureDetected and calls triggerAlert. For example, with threshold 5 a count of 3 raises the
 * alert and 5 does not. Tracking stops in either case.
 */
package unnamed;

import com.gartaza.smsalert.SeizureService;

public class SeizureCheckTask implements Runnable {

    public final SeizureService seizureService;
    public final int threshold;
    public SeizureCheckTask(SeizureService seizureService, int threshold) {
        this.seizureService = seizureService;
        this.threshold = threshold;
    }

    @Override
    public void run() {
        if (SeizureService.pendingSampleLog < threshold) {
            SeizureService.seizureDetected = true;
            seizureService.triggerAlert();
        }

        seizureService.geofenceClient.stopTracking();
    }
}
