/*
 * Dialog button listener that only cancels the dialog it was clicked in; the GeneralSettings
 * argument is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.GeneralSettings;

public class CancelDialogListener3 implements DialogInterface.OnClickListener {
    public CancelDialogListener3(final GeneralSettings generalSettings) {
    }
    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.cancel();
    }
}
