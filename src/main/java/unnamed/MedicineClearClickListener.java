/*
 * Click handler that empties the medicine name field of the given MedicineChange screen.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

public class MedicineClearClickListener implements View.OnClickListener {
    public final MedicineChange change;
    public MedicineClearClickListener(MedicineChange change) {
        this.change = change;
    }

    @Override
    public void onClick(View v) {
        this.change.medicineName.setText("");
    }
}
