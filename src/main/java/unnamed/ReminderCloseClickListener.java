/*
 * Click handler that closes the MedicineReminder activity by calling finish; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class ReminderCloseClickListener implements View.OnClickListener {
    public final MedicineReminder reminder;

    public ReminderCloseClickListener(MedicineReminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        reminder.finish();
    }
}
