/*
 * Click listener that shows a new time-picker dialog titled "Enter Event Time" through the journal
 * screen's support fragment manager, under the tag "timePicker". Each click creates a fresh
 * fragment.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class TimePickerClickListener implements View.OnClickListener {
    public final JournalChange journalChange;

    public TimePickerClickListener(JournalChange journalChange) {
        this.journalChange = journalChange;
    }

    @Override
    public void onClick(View v) {
        TimePickerFragment frag = new TimePickerFragment();
        frag.title = "Enter Event Time";
        frag.show(journalChange.getSupportFragmentManager(), "timePicker");
    }
}
