/*
 * Callback for a TimePickerDialog that keeps the JournalChange it was built with.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class JournalTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final JournalChange journal;

    public JournalTimeSetListener(JournalChange journal) {
        this.journal = journal;
    }

    // The picked time is not used.
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
    }
}
