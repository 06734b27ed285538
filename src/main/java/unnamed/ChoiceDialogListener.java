/*
 * Stores the index tapped in MedicineChange's single-choice dialog on the activity, shows the
 * matching label in the given text view, then closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.gartaza.smsalert.medicinedatabase.MedicineChange;

/**
 * A frequency chosen in MedicineChange's single-choice dialog: kept as selection and shown.
 */
public class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final MedicineChange change;
    public final String key;
    public final TextView textView;
    public final CharSequence[] items;

    public ChoiceDialogListener(MedicineChange change, String key, TextView textView, CharSequence[] items) {
        this.change = change;
        this.key = key;
        this.textView = textView;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        change.selection = which;
        // which indexes items, so items must list the dialog's choices in the same order.
        textView.setText(items[which]);
        dialog.dismiss();
    }
}
