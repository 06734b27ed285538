/*
 * Click handler for a GeneralSettings row. It first logs an alert_Settings analytics event with an
 * empty bundle, then starts the AlertSettings activity from the settings screen using its stored
 * app context.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.AlertSettings;
import com.gartaza.smsalert.GeneralSettings;

/**
 * GeneralSettings' alert row: opens AlertSettings (message, voice, volume, wait time, location).
 */
public class AlertMessageClickListener implements View.OnClickListener {
    public final GeneralSettings settings;

    public AlertMessageClickListener(GeneralSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        settings.analytics.logEvent("alert_Settings", new Bundle());
        settings.startActivity(new Intent(settings.appContext, AlertSettings.class));
    }
}
