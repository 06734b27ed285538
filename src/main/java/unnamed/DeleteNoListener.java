/*
 * Dialog click handler with an empty body, so choosing it changes no state in MedicineView or in
 * its data.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * "NO" in MedicineView's delete confirmation: nothing is deleted.
 */
public class DeleteNoListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;

    public DeleteNoListener(MedicineView medicineView) {
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
