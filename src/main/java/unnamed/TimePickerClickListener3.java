/*
 * Click handler on the journal editor that opens a new TimePickerFragment titled "Enter Event
 * Time" on the editor's support fragment manager, with the tag "timePicker".
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class TimePickerClickListener3 implements View.OnClickListener {
   public final JournalEditable editable;

   public TimePickerClickListener3(JournalEditable editable) {
      this.editable = editable;
   }

   @Override
   public void onClick(View v) {
      TimePickerFragment picker = new TimePickerFragment();
      // The title is assigned before show, so it is already set when the dialog is shown.
      picker.title = "Enter Event Time";
      picker.show(this.editable.getSupportFragmentManager(), "timePicker");
   }
}
