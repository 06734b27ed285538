/*
 * Click handler that calls delete on the given medicine view; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class DeleteClickListener implements View.OnClickListener {
    public final MedicineView medicineView;

    public DeleteClickListener(MedicineView medicineView){
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(View view) {
        medicineView.delete();
    }
}
