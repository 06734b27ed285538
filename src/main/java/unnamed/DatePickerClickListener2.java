/*
 * On click, opens a date picker preset to the date stored in a JournalEditable; the picked date
 * goes to that entry's mListener.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class DatePickerClickListener2
        implements View.OnClickListener
{
    public final JournalEditable journalEditable;

    public DatePickerClickListener2(JournalEditable journalEntry)
    {
        this.journalEditable = journalEntry;
    }

    @Override
    public void onClick(View v)
    {
        int year = journalEditable.year;
        int month = journalEditable.month;
        int day = journalEditable.day;

        // The stored month is treated as 1-based and converted to the 0-based month the dialog
        // expects, so a stored 3 (March) is passed as 2.
        DatePickerDialog dateDialog = new DatePickerDialog(
            journalEditable.context,
            journalEditable.mListener,
            year,
            month - 1,
            day);

        dateDialog.setTitle("Enter Event Date");
        dateDialog.show();
    }
}
