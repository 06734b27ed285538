package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder save button: saves the medicine.
 */
public class SaveMedicineClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public SaveMedicineClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.done();
    }
}
