/*
 * Click handler for MedicineReminder's done button; all of the saving work happens in the
 * activity's done method.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder done button: saves the medicine.
 */
public class DoneCheckClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public DoneCheckClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the click straight on; the activity is the listener's only state.
        activity.done();
    }
}
