/*
 * When clicked, builds and shows a dialog from two string resources: the stillness title and a
 * guideline message that is parsed as HTML.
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
public class StillnessInfoClickListener implements View.OnClickListener {
    public final AdvancedSettings settings;

    public StillnessInfoClickListener(AdvancedSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // Because the dialog is not cancelable, Back and touches outside do not dismiss it. Only
        // the "Back" button closes it, and that button is handled by AboutOkClickListener.
        new AlertDialog.Builder(settings)
                .setTitle(settings.getString(R.string.stillness_time2))
                .setMessage(Html.fromHtml(settings.getString(R.string.stillness_time_info_dialog)))
                .setCancelable(false)
                .setPositiveButton("Back", new AboutOkClickListener(settings))
                .create().show();
    }
}
