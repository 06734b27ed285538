/*
 * Delegates every click on the view it is attached to directly to saveSettings on the given alert
 * settings screen, doing nothing else.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AlertSettings;

public class AlertSettingsClickListener implements View.OnClickListener {
    public final AlertSettings settings;

    public AlertSettingsClickListener(AlertSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        settings.saveSettings();
    }
}
