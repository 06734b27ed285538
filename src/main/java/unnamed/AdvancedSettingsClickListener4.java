package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.GeneralSettings;
import com.gartaza.smsalert.HomeActivity;

/**
 * GeneralSettings' premium row: subscribers and early users open AdvancedSettings, anyone else is
 * offered the subscription (the same lock the row's lock button and subVisuals show).
 */
public class AdvancedSettingsClickListener4 implements View.OnClickListener {
    public final GeneralSettings settings;

    public AdvancedSettingsClickListener4(GeneralSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        if (HomeActivity.subscribed || HomeActivity.earlyUser) {
            settings.analytics.logEvent("advanced_settings_onclicked", new Bundle());
            settings.startActivity(new Intent(settings.appContext, AdvancedSettings.class));
        } else {
            settings.subscribe();
        }
    }
}
