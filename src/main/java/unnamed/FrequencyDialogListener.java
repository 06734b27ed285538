/*
 * Handles a choice in the medication-frequency dialog. The chosen index is saved on the
 * MedicineReminder, both in its select field and through storeValue under storeIdee. It is then
 * shown in textView as a heading with the chosen label from items in small text, and the dialog is
 * closed.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.TextView;

import com.gartaza.smsalert.medicinedatabase.MedicineReminder;

public class FrequencyDialogListener implements DialogInterface.OnClickListener{
    public final MedicineReminder medicineReminder;
    public final String storeIdee;
    public final TextView textView;
    public final CharSequence [] items;

    public FrequencyDialogListener(MedicineReminder medicineReminder,
    String storeIdee,
    TextView textView,
    CharSequence [] items) {
        this.medicineReminder = medicineReminder;
        this.storeIdee = storeIdee;
        this.textView = textView;

        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which must be a valid index into items, or the label lookup below throws.
        medicineReminder.select = which;
        medicineReminder.storeValue(storeIdee, which);

        textView.setText(
                Html.fromHtml(
                        "Mediciation frequency" + "<br>" +
                                "<small>Is set to " + items[which]
                                + "</small>")

        );

        dialog.dismiss();
    }
}
