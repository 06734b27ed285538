package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineTimeClickListener implements View.OnClickListener
{
    public final MedicineChange change;

    public MedicineTimeClickListener(MedicineChange change)
    {
        this.change = change;
    }

    @Override
    public void onClick(View v)
    {
        TimePickerDialog2 timePickerDialog = new TimePickerDialog2();
        timePickerDialog.setTitle("Medicine Time");
        // Shows a time picker dialog with ID 1, tagged "timePicker" in the activity's support
        // fragment manager.
        timePickerDialog.setID(1);
        timePickerDialog.show(change.getSupportFragmentManager(), "timePicker");
    }
}
