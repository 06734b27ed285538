/*
 * Closes the MedicineReminder screen when its cancel button is tapped, by finishing the activity,
 * so nothing entered there is stored.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder cancel button: closes the screen without saving.
 */
public class CancelMedicineClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public CancelMedicineClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() ends the activity and any input still on screen is dropped.
        activity.finish();
    }
}
