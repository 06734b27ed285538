/*
 * Click listener that closes the given AlertSettings screen by calling its finish method each time
 * the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.AlertSettings;

public class AlertDismissListener implements View.OnClickListener {

    public final AlertSettings settings;

    public AlertDismissListener(AlertSettings alertsettings)
    {
        settings = alertsettings;
    }

    @Override
    public void onClick(View view)
    {
        settings.finish();
    }
}
