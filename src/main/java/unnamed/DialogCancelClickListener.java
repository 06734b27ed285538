package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * The choice dialog's Cancel button: closes the dialog and keeps the current choice.
 */
public class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final MedicineReminder activity;

    public DialogCancelClickListener(MedicineReminder activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
