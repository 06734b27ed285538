/*
 * Dialog click listener that, for any button index, calls subVisuals and then saveSub(true) on its
 * MedicineView, in that order. The button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

public class MedicineDialogClickListener implements DialogInterface.OnClickListener {
    public final MedicineView medicineView;

    public MedicineDialogClickListener(MedicineView medicineView) {
        this.medicineView = medicineView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.medicineView.subVisuals();
        this.medicineView.saveSub(true);
    }
}
