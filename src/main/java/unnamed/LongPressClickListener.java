/*
 * A click listener for the advanced-settings row that picks how long the disarm button must be
 * held. It opens a choice dialog over the long-press labels, starting at the saved choice.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

/**
 * AdvancedSettings' long-press row: chooses how long the alarm's disarm button must be held.
 */
public class LongPressClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public LongPressClickListener(AdvancedSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String title = settings.getString(R.string.long_press_disarm_time);
        // Reads index 1 when "longPressTime" was never saved. The same key is passed along,
        // presumably so the dialog stores the choice under it, together with the row id
        // longpress_time and the title, which is used twice.
        settings.showChoiceDialog(title, settings.longPressLabels, settings.prefs.getInt("longPressTime", 1), "longPressTime", R.id.longpress_time, title);
    }
}
