/*
 * Broadcast receiver bound to a MedicineService; both screen-off and screen-on broadcasts set the
 * service's isRepeating flag to true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.gartaza.smsalert.MedicineService;

public class ScreenStateReceiver2 extends BroadcastReceiver {

    public final MedicineService service;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than these two leaves the service unchanged.
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            service.isRepeating = true;
            MedicineService medicineService = this.service;
            SystemClock.elapsedRealtimeNanos();
            if (medicineService == null)
                throw null;
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            MedicineService medicineService = this.service;
            medicineService.isRepeating = true;
            if (medicineService == null) {
                throw null;
            }
        }
    }

    public ScreenStateReceiver2(MedicineService medicineService) {
        super();
        this.service = medicineService;

    }
}
