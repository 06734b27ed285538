package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * The time field's end icon in MedicineReminder: opens the time picker, as a click on the field does.
 */
public class MedicineTimeIconClickListener implements View.OnClickListener {
    public final MedicineReminder activity;

    public MedicineTimeIconClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TimePickerFragment picker = new TimePickerFragment();
        picker.title = "Medicine Time";
        picker.show(activity.getSupportFragmentManager(), "timePicker");
    }
}
