/*
 * Click handler that shows a dialog explaining seizure sensitivity, with the message text parsed
 * from an HTML string resource.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.R;

public class SensitivityInfoClickListener implements View.OnClickListener {
    public final Configure activity;
    public SensitivityInfoClickListener(Configure activity2){activity=activity2;}
    @Override
    public void onClick(View view){
        String seizureSensitivityInfoDialog = activity.getString(R.string.seizure_sensitivity_info_dialog);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // setCancelable(false) stops the back key and outside taps from closing the dialog, so it
        // is closed through its positive button, handled by CancelClickListener3.
        builder.setTitle(activity.getString(R.string.seizure_intensity_2))
                .setMessage(Html.fromHtml(seizureSensitivityInfoDialog))
                .setCancelable(false)
                .setPositiveButton("", new CancelClickListener3(this));
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
