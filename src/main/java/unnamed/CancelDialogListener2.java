/*
 * Cancels the dialog whenever one of its buttons is pressed; the constructor argument is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public class CancelDialogListener2 implements DialogInterface.OnClickListener {
    public CancelDialogListener2(FallSensitivityClickListener fallSensitivityClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
