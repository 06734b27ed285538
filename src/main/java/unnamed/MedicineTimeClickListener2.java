package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineTimeClickListener2 implements View.OnClickListener {
    public MedicineTimeClickListener2(MedicineChange medicineChange) {
        this.medicineChange = medicineChange;
    }

    @Override
    public void onClick(View v) {

        // Each click builds a new dialog.
        TimePickerDialog2 timestampTime = new TimePickerDialog2();
        timestampTime.setTitle("Medicine Time");
        int TIME_TEXTVIEW_ID = 1;

        // The dialog is given id 1 before it is shown.
        timestampTime.setID(TIME_TEXTVIEW_ID);

        // The "timePicker" tag lets the fragment manager find this dialog.
        timestampTime.show(medicineChange.getSupportFragmentManager(), "timePicker");
    }

    // member properties
    public final MedicineChange medicineChange;
}
