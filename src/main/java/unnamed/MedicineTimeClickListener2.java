/*
 * Click handler that opens a time picker titled "Medicine Time" on the MedicineChange activity's
 * support fragment manager, under the tag "timePicker".
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineTimeClickListener2 implements View.OnClickListener {
    public MedicineTimeClickListener2(MedicineChange medicineChange) {
        this.medicineChange = medicineChange;
    }

    @Override
    public void onClick(View v) {

        // A fresh picker is built on every click, and its title is set before show is called.
        TimePickerFragment timestampTime = new TimePickerFragment();
        timestampTime.title = "Medicine Time";
        int TIME_TEXTVIEW_ID = 1;


        timestampTime.show(medicineChange.getSupportFragmentManager(), "timePicker");
    }

    // member properties
    public final MedicineChange medicineChange;
}
