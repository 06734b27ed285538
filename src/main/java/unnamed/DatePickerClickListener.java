/*
 * Click handler that opens a titled date picker dialog. The dialog starts at the editable's stored
 * date and reports the chosen date to the editable's listener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class DatePickerClickListener implements View.OnClickListener {

    public final JournalEditable editable;

    public DatePickerClickListener(JournalEditable journalEditable) {
        editable = journalEditable;
    }

    @Override
    public void onClick(View as) {

        int year = editable.year;
        int month = editable.month;
        int day = editable.day;

        // The stored month is one-based, but DatePickerDialog counts months from zero, so a stored
        // 3 (March) is passed as 2.
        DatePickerDialog dpd = new DatePickerDialog(editable.context, editable.mListener, year, month - 1, day);

        dpd.setTitle("Enter Event Date");
        dpd.show();
    }
}
