/*
 * Click handler that calls onUpdate on the MedicineChange it was built with for each click, and
 * ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineChangeClickListener implements View.OnClickListener{
    public final MedicineChange medicineChange;
    public MedicineChangeClickListener(MedicineChange medicineChange2) {
        medicineChange = medicineChange2;
    }
    @Override
    public void onClick(View view) {
        medicineChange.onUpdate();
    }
}
