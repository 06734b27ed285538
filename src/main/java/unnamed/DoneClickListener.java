/*
 * Click listener that calls done on the given MedicineReminder each time the bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class DoneClickListener implements View.OnClickListener {
    public final MedicineReminder reminder;

    public DoneClickListener(MedicineReminder medicineReminder) {
        this.reminder = medicineReminder;
    }

    @Override
    public void onClick(View paramView) {
        reminder.done();
    }
}
