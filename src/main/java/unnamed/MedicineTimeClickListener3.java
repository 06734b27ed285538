package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class MedicineTimeClickListener3 implements View.OnClickListener {

    public final MedicineReminder reminder;

    public MedicineTimeClickListener3(MedicineReminder medicineReminder) {
        reminder = medicineReminder;
    }

    @Override
    public void onClick(View v) {
        TimePickerFragment timePickerDialog2 = new TimePickerFragment();
        timePickerDialog2.title = "Medicine Time";
        timePickerDialog2.show(reminder.getSupportFragmentManager(), "timePicker");
    }
}
