/*
 * Click handler that opens a single-choice dialog for the stillness time setting, with the title
 * and message taken from string resources and the stored choice pre-selected.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

public class StillnessTimeClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public StillnessTimeClickListener(AdvancedSettings advancedSettings) {
        settings = advancedSettings;
    }

    @Override
    public void onClick(View v) {
        String title        = settings.getString(R.string.stillness_time);
        String message      = settings.getString(R.string.stillness_time2);
        // If no value is stored under "StillnessTime", index 1 is checked by default.
        int checked         = settings.prefs.getInt("StillnessTime",1);
        // The preference key and the stillness_time view id are passed along with the labels,
        // checked index and message.
        settings.showChoiceDialog(
                title,
                settings.stillnessLabels,
                checked, "StillnessTime",
                R.id.stillness_time,
                message);
    }
}
