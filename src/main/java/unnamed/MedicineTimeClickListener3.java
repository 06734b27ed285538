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
        TimePickerDialog2 timePickerDialog2 = new TimePickerDialog2();
        timePickerDialog2.setTitle("Medicine Time");
        timePickerDialog2.setID(1);
        timePickerDialog2.show(reminder.getSupportFragmentManager(), "timePicker");
    }
}
