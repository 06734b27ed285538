/*
 * On a click, builds and shows an alert dialog from the settings activity's string resources, with
 * the message rendered as HTML. The dialog's Back button is handled by a separate listener that is
 * given this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.R;

/** Shows a dialog with guidelines for changing the alarm wait time.
 */
public class AlarmInfoClickListener implements View.OnClickListener {
    public final AdvancedSettings activity;
    public AlarmInfoClickListener(AdvancedSettings mActivity) {
        activity = mActivity;
    }
    @Override
    public void onClick(View v){
        String alarmDialog = activity.getString(R.string.alarm_time_info_dialog);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity); 
        // Because setCancelable(false) blocks the back key and outside taps, the positive Back
        // button, which dismisses the dialog by default, is the only way to close it.
        builder.setTitle(activity.getString(R.string.alert_wait_time))
                .setMessage(Html.fromHtml(alarmDialog))
                .setCancelable(false)
                .setPositiveButton("Back", new BackClickListener(AlarmInfoClickListener.this));
        AlertDialog alert = builder.create();
        alert.show(); 
    }
}
