/*
 * Click handler that empties the dose text field of the given medicine change screen, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class ClearDoseClickListener implements View.OnClickListener{
    public final MedicineChange medicineChange;

    public ClearDoseClickListener(MedicineChange medicineChange){
        this.medicineChange = medicineChange;
    }

    @Override
    public void onClick(View view) {
        medicineChange.medicineDose.setText("");
    }
}
