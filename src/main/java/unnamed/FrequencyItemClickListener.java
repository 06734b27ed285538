/*
 * Writes the position picked in a frequency list into either a medicine reminder screen or a
 * medicine change screen, whichever this listener was built for.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;
import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * The frequency drop-down: the picked position (0 daily, 1 every other day, 2 weekly) becomes the
 * screen's selection.
 */
public class FrequencyItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Exactly one of reminder and change is set, chosen by the constructor used; onItemClick
     * checks reminder first and otherwise writes to change.
     */
    public final MedicineReminder reminder;
    public final MedicineChange change;

    public FrequencyItemClickListener(MedicineReminder reminder) {
        this.reminder = reminder;
        this.change = null;
    }

    public FrequencyItemClickListener(MedicineChange change) {
        this.reminder = null;
        this.change = change;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (reminder != null) {
            // The raw position is stored as is, e.g. tapping the third row stores 2.
            reminder.select = position;
        } else {
            change.selection = position;
        }
    }
}
