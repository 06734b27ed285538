package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.gartaza.smsalert.medicinedatabase.MedicineView;

/**
 * The back button of MedicineView's delete bar leaves selection mode; the Back button of
 * AdvancedSettings' long-press info dialog closes the dialog.
 */
public class BackButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final MedicineView medicineView;

    public BackButtonListener(MedicineView medicineView) {
        this.medicineView = medicineView;
    }

    public BackButtonListener(TimeInfoDialogListener timeInfoDialogListener) {
        this.medicineView = null;
    }

    @Override
    public void onClick(View v) {
        medicineView.mAdapter.endReset();
        medicineView.unselectActionBar();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
