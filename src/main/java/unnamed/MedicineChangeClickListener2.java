/*
 * Click listener that forwards every click on its view to onUpdate of the MedicineChange it was
 * built with, ignoring the view.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineChangeClickListener2 implements View.OnClickListener {
    public final MedicineChange medicineChange;

    public MedicineChangeClickListener2(MedicineChange medicineChange) {
        this.medicineChange = medicineChange;
    }

    @Override
    public void onClick(View v) {
        medicineChange.onUpdate();
    }
}
