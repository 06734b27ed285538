/*
 * Click handler that calls GeneralSettings.subscribe only when the static HomeActivity flags show
 * the user is neither an early user nor already subscribed.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;

public class SettingsClickListener implements View.OnClickListener {
    public final GeneralSettings settings;
    public SettingsClickListener(GeneralSettings settings) {
        this.settings = settings;
    }
    @Override
    public void onClick(View v) {
        if(!HomeActivity.earlyUser) {
            if (!HomeActivity.subscribed) {
                this.settings.subscribe();
            }}
    }
}
