/*
 * Click handler that closes the medicine reminder screen by calling finish on it, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class ReminderCloseListener implements View.OnClickListener {
    public final MedicineReminder mr;

    public ReminderCloseListener(MedicineReminder medicineReminder) {
        mr = medicineReminder;
    }

    @Override
    public void onClick(View v) {

        mr.finish();
    }
}
