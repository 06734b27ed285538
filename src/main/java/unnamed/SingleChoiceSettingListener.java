package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.TextView;

import com.gartaza.smsalert.MedicineReminder;

/**
 * A frequency chosen in the reminder screen's dialog: its index is stored under the key (read when
 * the alarm is scheduled) and shown below the label.
 */
public class SingleChoiceSettingListener implements DialogInterface.OnClickListener {
    public final MedicineReminder reminder;
    public final String key;
    public final TextView textView;
    public final CharSequence[] items;

    public SingleChoiceSettingListener(MedicineReminder reminder, String key, TextView textView, CharSequence[] items) {
        this.reminder = reminder;
        this.key = key;
        this.textView = textView;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reminder.prefsEditor.putInt(key, which);
        reminder.prefsEditor.commit();
        textView.setText(Html.fromHtml("Mediciation frequency<br><small>Is set to " + items[which] + "</small>"));
        dialog.dismiss();
    }
}
