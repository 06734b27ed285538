/*
 * Click handler that, on each click, shows a new TimePickerFragment titled "Enter Event Time",
 * tagged "timePicker", through the journal editor's fragment manager.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.journaldatabase.JournalEditable;

public class TimePickerClickListener2
  implements View.OnClickListener
{
  public final JournalEditable editable;
  
  public TimePickerClickListener2(JournalEditable editable)
  {
    this.editable = editable;
  }
  
  @Override
  public void onClick(View view)
  {
    TimePickerFragment timePicker = new TimePickerFragment();
    timePicker.title = "Enter Event Time";
    timePicker.show(editable.getSupportFragmentManager(), "timePicker");
  }
}
