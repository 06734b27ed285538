/*
 * Click listener that closes the given AdvancedSettings activity by calling finish on it when the
 * view is clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;

public class AdvancedSettingsCloseListener implements View.OnClickListener {
    public final AdvancedSettings settingsActivity;

    public AdvancedSettingsCloseListener(AdvancedSettings settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        settingsActivity.finish();
    }
}
