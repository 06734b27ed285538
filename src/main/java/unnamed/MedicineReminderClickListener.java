/*
 * Click handler that calls done on the bound medicine reminder whenever the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class MedicineReminderClickListener implements View.OnClickListener {
    public final MedicineReminder reminder;

    public MedicineReminderClickListener(MedicineReminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(View view) {
        this.reminder.done();
    }
}
