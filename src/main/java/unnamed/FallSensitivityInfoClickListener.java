/*
 * On click, shows the fall sensitivity guideline in a dialog on AdvancedSettings, titled from the
 * fall_intensity string, with the body's HTML markup rendered. The dialog ignores the back key and
 * outside touches, so the Back button, handled by AboutOkClickListener, closes it.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

/**
 * An AdvancedSettings information button: shows the guideline for its setting.
 */
public class FallSensitivityInfoClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public FallSensitivityInfoClickListener(AdvancedSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(settings)
                .setTitle(settings.getString(R.string.fall_intensity))
                .setMessage(Html.fromHtml(settings.getString(R.string.fall_sensitivity_info_dialog)))
                .setCancelable(false)
                .setPositiveButton("Back", new AboutOkClickListener(settings))
                .create().show();
    }
}
