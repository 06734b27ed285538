/*
 * On click, shows a single-choice dialog of check frequencies. The dialog starts at the index
 * saved under "TimeBetween" in the reminder's preferences; choosing an option and cancelling are
 * handled by separate listeners.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.gartaza.smsalert.MedicineReminder;

public class FrequencyPickerListener
        implements View.OnClickListener
{
    public final MedicineReminder reminder;
    public final TextView labelView;
    public final TextView summaryText;

    public FrequencyPickerListener(MedicineReminder reminder, TextView labelView)
    {
        this.reminder = reminder;
        this.labelView = labelView;

        // summaryText refers to the same TextView as labelView, and it is the view passed to the
        // choice listener.
        this.summaryText = labelView;
    }

    @Override
    public void onClick(View v)
    {
        CharSequence[] timeOptions = new CharSequence[]{"Once a day", "Every Other Day", "Once weekly"};

        AlertDialog.Builder builder = new AlertDialog.Builder(reminder);
        // An unset preference gives index 0, which selects "Once a day"; indexes 1 and 2 select
        // the next two entries of timeOptions.
        int selected = reminder.prefs.getInt("TimeBetween", 0);
        // SingleChoiceSettingListener gets the same key and options array, so the index it saves
        // lines up with the one read here.
        builder.setTitle("Time Between Checks")
                .setSingleChoiceItems(timeOptions, selected,
                        new SingleChoiceSettingListener(reminder, "TimeBetween", summaryText, timeOptions))
                .setNegativeButton("Cancel", new ReminderCancelListener(reminder));
        builder.create().show();
    }
}
