package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

/**
 * The choice dialog's Cancel button: closes the dialog and keeps the current choice.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final MedicineChange activity;

    public CancelDialogListener(MedicineChange activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
