/*
 * Dialog button handler for the home screen that cancels its dialog whatever button id it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.HomeActivity;

public class CancelDialogListener4 implements DialogInterface.OnClickListener {
    public CancelDialogListener4(HomeActivity owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
