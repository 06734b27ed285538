/*
 * A click blanks MedicineReminder's medicineDose field through the held activity.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder: clears the dose field.
 */
public class DeleteSecondClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public DeleteSecondClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the on-screen text changes; nothing is stored here.
        activity.medicineDose.setText("");
    }
}
