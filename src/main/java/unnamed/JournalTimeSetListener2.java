/*
 * Stores the time chosen in a picker on the journal entry and shows it in 12-hour form.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class JournalTimeSetListener2 implements TimePickerDialog.OnTimeSetListener
{
    public final JournalEditable editable;
    public JournalTimeSetListener2(JournalEditable editable)
    {
        this.editable = editable;
    }
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int min)
    {
        int hr = hourOfDay;
        // The picker's 24-hour values are stored unchanged, and only the label is converted.
        editable.startHour = hr;

        String hrString = String.format("%02d", hr); //properly formats hours as 02 when hour is 2
        int mn = min;
        editable.startMinute = mn;
        String minString = String.format("%02d", mn);
        String am_pm = " AM";
        // Hours 13 to 23 become PM and lose 12, so 13:05 shows as "1:05 PM".
        if (hr > 12)
        {
            am_pm = " PM";
            hr = hr - 12;
        }
        hrString = "" + hr;
        // Noon keeps 12 and is marked PM.
        if (hrString.equals("12"))
            am_pm = " PM";
        // Midnight (hour 0) shows as 12 with the default AM, as in "12:07 AM".
        if (hrString.equals("0"))
            hrString = "12";
        minString = "" + mn;
        // Pads single-digit minutes, so 7 becomes "07".
        if (mn < 10)
            minString = "0" + minString;
        editable.tvTime.setText(hrString + ":" + minString + am_pm);
    }
}
