package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

/**
 * Opens the date picker for the edited entry at the screen's date; the pick goes to
 * JournalChange.onDateSet.
 */
public class DateIconClickListener implements View.OnClickListener {
    public final JournalChange journalChange;

    public DateIconClickListener(JournalChange journalChange) {
        this.journalChange = journalChange;
    }

    @Override
    public void onClick(View v) {
        DatePickerDialog dialog = new DatePickerDialog(journalChange.context, journalChange.mListener,
                journalChange.year, journalChange.month - 1, journalChange.day);
        dialog.setTitle("Enter Event Date");
        dialog.show();
    }
}
