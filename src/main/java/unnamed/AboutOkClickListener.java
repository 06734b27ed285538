/*
 * Dismisses the dialog it is attached to whenever any of its buttons is pressed; which button it
 * was is not looked at.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.AdvancedSettings;

/**
 * Closes an AdvancedSettings message dialog.
 */
public class AboutOkClickListener implements DialogInterface.OnClickListener {
    public final AdvancedSettings settings;

    public AboutOkClickListener(AdvancedSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
