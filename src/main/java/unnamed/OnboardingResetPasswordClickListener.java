/*
 * Each tap builds a new untitled dialog from the reset_password layout. Its button passes the
 * typed email to the activity's auth object and closes the dialog at once, without waiting for the
 * result; the completion goes to a PasswordResetListener for the same activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

/**
 * LoginActivityOnboarding's "forgot password" link: asks for the email and sends the reset email;
 * PasswordResetListener tells the outcome.
 */
public class OnboardingResetPasswordClickListener implements View.OnClickListener {
    public final LoginActivityOnboarding activity;

    public OnboardingResetPasswordClickListener(LoginActivityOnboarding activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Dialog enterEmailDialog = new Dialog(activity);
        // requestFeature must be called before setContentView, or the window throws.
        enterEmailDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        enterEmailDialog.setContentView(R.layout.reset_password);
        // The views are looked up by the layout ids yesContacts and login_password; if the layout
        // lacks either id, the first use of the result fails.
        Button resetButton = enterEmailDialog.findViewById(R.id.yesContacts);
        final EditText emailAddress = enterEmailDialog.findViewById(R.id.login_password);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, even when empty, and the dialog is dismissed before
                // the completion listener runs.
                activity.auth.sendPasswordResetEmail(emailAddress.getText().toString())
                        .addOnCompleteListener(new PasswordResetListener(activity));
                enterEmailDialog.dismiss();
            }
        });
        enterEmailDialog.show();
    }
}
