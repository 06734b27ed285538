package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.MedicineReminder;

/**
 * Cancel in the reminder screen's frequency dialog: closes it, keeping the stored choice.
 */
public class ReminderCancelListener implements DialogInterface.OnClickListener {
    public final MedicineReminder reminder;

    public ReminderCancelListener(MedicineReminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
