/*
 * Polls once a second for the user's answer to a medicine reminder. Each run reposts itself. Once
 * ShowMedicine marks the dose taken or not taken, it clears both handlers, cancels the reminder
 * notification and resets that flag.
 */
package unnamed;

import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.gartaza.smsalert.ShowMedicine;

public class MedicineNotificationTask implements Runnable {

    public final ShowMedicine medicine;
    public final Handler tickHandler;
    public final Handler cancelHandler;
    public final NotificationManagerCompat notificationManager;

    public MedicineNotificationTask(ShowMedicine medicine, Handler tickHandler, Handler cancelHandler, NotificationManagerCompat manager) {
        this.medicine = medicine;
        this.tickHandler = tickHandler;
        this.cancelHandler = cancelHandler;
        this.notificationManager = manager;
    }

    @Override
    public void run() {
        // Reposting comes first; the removeCallbacksAndMessages calls below drop this pending run,
        // which ends the loop.
        tickHandler.postDelayed(this, 1000);

        if (ShowMedicine.medicineTaken) {
            // The notification id is the request id plus 2, e.g. request 10 cancels notification
            // 12.
            int id = medicine.requestId + 2;
            cancelHandler.removeCallbacksAndMessages(null);
            tickHandler.removeCallbacksAndMessages(null);
            notificationManager.cancel(null, id);
            new Handler();
            ShowMedicine.medicineTaken = false;
        } else if (ShowMedicine.medicineNotTaken) {
            int id = medicine.requestId + 2;
            cancelHandler.removeCallbacksAndMessages(null);
            tickHandler.removeCallbacksAndMessages(null);
            notificationManager.cancel(null, id);
            new Handler();
            ShowMedicine.medicineNotTaken = false;
        }
    }
}
