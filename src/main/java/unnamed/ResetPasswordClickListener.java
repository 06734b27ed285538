/*
 * Shows a dialog that asks for an email for a password reset. Its button passes the dialog's text
 * field to a LoginClickListener, which does the rest.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivity;

public class ResetPasswordClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public ResetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog enterEmailDialog = new Dialog(activity);
        // requestFeature has to come before setContentView, because Android rejects window
        // features that are requested after content is added.
        enterEmailDialog.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        enterEmailDialog.setContentView(R.layout.reset_password);
        Button resetButton = enterEmailDialog.findViewById(R.id.yesContacts);
        final EditText emailAddress = enterEmailDialog.findViewById(R.id.login_password);
        resetButton.setOnClickListener(new LoginClickListener(activity,emailAddress));
        enterEmailDialog.show();
    }
}
