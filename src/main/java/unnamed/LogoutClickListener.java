/*
 * Click handler that asks the user to confirm logging out in a standard alert dialog. Only the
 * "Log out" button acts, through a SignOutDialogListener that is given this listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    @Override
    public void onClick(View view) {
        final EditText input = new EditText(activity.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage("Are you sure you want to log out?");
        SignOutDialogListener dialogListener = new SignOutDialogListener(this);
        builder.setPositiveButton("Log out", dialogListener);
        // A null listener means Cancel just closes the dialog.
        builder.setNegativeButton("Cancel", null);
        final Dialog PasswordChangeDlg = builder.create();
        Dialog customDialog = new Dialog(activity.context);
        Button yesBtn = (Button) customDialog.findViewById(R.id.yesContacts);
        EditText inputPassword = (EditText) customDialog.findViewById(R.id.login_password);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // Cancelable, so the back key or a tap outside dismisses it the same way as Cancel.
        PasswordChangeDlg.setCancelable(true);
        PasswordChangeDlg.show();
    }

    public LogoutClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
}
