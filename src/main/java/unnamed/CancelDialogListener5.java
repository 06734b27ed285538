/*
 * Dialog button handler that simply cancels the dialog; the AccountsMain passed to the constructor
 * is not kept.
 */
package unnamed;

import android.content.DialogInterface;

import com.gartaza.smsalert.firebase.AccountsMain;

public class CancelDialogListener5 implements DialogInterface.OnClickListener {
    public CancelDialogListener5(AccountsMain accountsMain) {
    }

    @Override
            public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
