/*
 * Click handler that opens a new time picker titled "Enter Event Time" on the journal change
 * screen's fragment manager under the tag "timePicker".
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalChange;

public class ShowTimePickerListener implements android.view.View.OnClickListener{
    public final JournalChange journalChange;

    public ShowTimePickerListener(JournalChange journalChange){
        this.journalChange = journalChange;
    }

    @Override
    public void onClick(View view) {
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        timePickerFragment.title = "Enter Event Time";
        timePickerFragment.show(journalChange.getSupportFragmentManager(), "timePicker");
    }
}
