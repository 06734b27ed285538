/*
 * On click, shows an info dialog about the long-press disarm time and renders its string resource
 * as HTML.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

public class TimeInfoDialogListener implements View.OnClickListener {

	public final AdvancedSettings settings;

	public TimeInfoDialogListener(AdvancedSettings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {

		String message = settings.getString(R.string.longpress_time_info_dialog);

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(settings);
		// The dialog can't be cancelled, so the back key and outside touches leave it open and
		// only the Back button, handled by BackButtonListener, closes it.
		dialogBuilder.setTitle(settings.getString(R.string.long_press_disarm_time))
				.setMessage(Html.fromHtml(message))
				.setCancelable(false)
				.setPositiveButton("Back", new BackButtonListener(this));

		AlertDialog alert11 = dialogBuilder.create();
		alert11.show();
	}
}
