/*
 * On click, builds and shows a dialog on the Configure activity, with its title and body taken
 * from string resources and the body's HTML markup rendered. The dialog can't be dismissed by the
 * back key or an outside touch, so the Back button, handled by CancelDialogListener2, is the way
 * out.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.R;

/**
 * Explains the fall sensitivity setting in a dialog.
 */
public class FallSensitivityClickListener implements View.OnClickListener {
    public final Configure activity;

    public FallSensitivityClickListener(Configure activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.fall_sensitivity_info_title))
                .setMessage(Html.fromHtml(activity.getString(R.string.fall_sensitivity_info_dialog)))
                .setCancelable(false)
                .setPositiveButton("Back", new CancelDialogListener2(this))
                .create().show();
    }
}
