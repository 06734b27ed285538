/*
 * Adapter item click listener that writes the position of each clicked item into the reminder's
 * select field, overwriting any position stored by an earlier click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class MedicineReminderItemClickListener implements AdapterView.OnItemClickListener {
    public final MedicineReminder reminder;

    public MedicineReminderItemClickListener(MedicineReminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int selectedIndex, long id) {
        this.reminder.select= selectedIndex;
    }
}
