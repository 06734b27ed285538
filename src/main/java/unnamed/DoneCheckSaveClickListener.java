package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder done (check) button: saves the medicine.
 */
public class DoneCheckSaveClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public DoneCheckSaveClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.done();
    }
}
