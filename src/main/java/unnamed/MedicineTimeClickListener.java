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
        TimePickerFragment timePickerDialog = new TimePickerFragment();
        timePickerDialog.title = "Medicine Time";
        // Shows a time picker dialog, tagged "timePicker" in the activity's support
        // fragment manager.
        timePickerDialog.show(change.getSupportFragmentManager(), "timePicker");
    }
}
