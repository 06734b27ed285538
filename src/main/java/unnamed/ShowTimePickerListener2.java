/*
 * Click handler that shows a time picker fragment titled "Medicine Time" through the reminder
 * activity's fragment manager, under the tag "timePicker".
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.MedicineReminder;

public class ShowTimePickerListener2 implements View.OnClickListener{
    public final MedicineReminder reminder;

    public ShowTimePickerListener2(MedicineReminder activity) {
        reminder = activity;
    }

    @Override
    public void onClick(View view) {
        TimePickerFragment newFragment = new TimePickerFragment();
        newFragment.title = "Medicine Time";
        newFragment.show(reminder.getSupportFragmentManager(), "timePicker");
    }
}
