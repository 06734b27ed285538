/*
 * A click blanks MedicineReminder's medicineName field through the held activity.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * MedicineReminder: clears the name field.
 */
public class DeleteFirstClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public DeleteFirstClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the on-screen text changes; nothing is stored here.
        activity.medicineName.setText("");
    }
}
