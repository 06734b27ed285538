package unnamed;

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
        DialogBuilder builder = new DialogBuilder(activity.context);
        builder.params.message = "Are you sure you want to log out?";
        SignOutDialogListener dialogListener = new SignOutDialogListener(this);
        DialogParams params = builder.params;
        params.positiveButtonText = "";
        params.positiveButtonListener = dialogListener;
        params.negativeButtonText = "Cancel";
        params.negativeButtonListener = null;
        final Dialog PasswordChangeDlg = builder.create();
        Dialog customDialog = new Dialog(activity.context);
        Button yesBtn = (Button) customDialog.findViewById(R.id.yesContacts);
        EditText inputPassword = (EditText) customDialog.findViewById(R.id.login_password);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        PasswordChangeDlg.setCancelable(true);
        PasswordChangeDlg.show();
    }

    public LogoutClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }
}
