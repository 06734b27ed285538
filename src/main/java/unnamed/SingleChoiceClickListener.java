/*
 * Handles a pick in MedicineReminder's single-choice dialog: the picked index is kept in the
 * reminder's select field, stored under the key, and the matching label is shown.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

/**
 * A frequency chosen in MedicineReminder's single-choice dialog: kept as select, stored, and shown.
 */
public class SingleChoiceClickListener implements DialogInterface.OnClickListener {
    public final MedicineReminder reminder;
    public final String key;
    public final TextView textView;
    public final CharSequence[] items;

    public SingleChoiceClickListener(MedicineReminder reminder, String key, TextView textView, CharSequence[] items) {
        this.reminder = reminder;
        this.key = key;
        this.textView = textView;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes items, so items must be the array the dialog lists. For example, a pick of
        // 2 stores 2 and shows items[2].
        reminder.select = which;
        reminder.storeValue(key, which);
        textView.setText(items[which]);
        // Choosing a single-choice item does not close an AlertDialog by itself, so it is closed
        // here.
        dialog.dismiss();
    }
}
