package unnamed;

import com.google.android.gms.tasks.Task;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class AccountSettingsClickListener3 implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    public AccountSettingsClickListener3(AccountSettingsActivity accountSettingsActivity) {
        this.activity = accountSettingsActivity;
    }

    @Override
    public void onClick(View v) {
        AccountSettingsActivity accountSettingsActivity = this.activity;
        String str = accountSettingsActivity.firstNameField.getText().toString() + " " + accountSettingsActivity.lastNameField.getText().toString();
        boolean removeName = str == null;
        if (removeName) {
            str = null;
        }
        Payload userProfileChangeRequest = new Payload(str, null, removeName, false);

        FirebaseUser firebaseUser = accountSettingsActivity.user;

        if (firebaseUser == null) {
            throw null;
        }

        ParcelUtils.checkNotNull(userProfileChangeRequest);

        FirebaseAuth auth = FirebaseAuth.getInstance(firebaseUser.getApp());
        if (auth == null) {
            throw null;
        }
        ParcelUtils.checkNotNull(firebaseUser);
        ParcelUtils.checkNotNull(userProfileChangeRequest);
        GoogleApiClientHolder apiHolder = auth.e;
        RequestContext app = auth.a;
        AuthTaskListener authListener = new AuthTaskListener(auth);
        if (apiHolder == null) {
            throw null;
        }
        AbstractApi request = new UpdateProfileTask(userProfileChangeRequest);
        request.withApp(app);
        request.withUser(firebaseUser);
        request.withCallback((Object) authListener);
        request.withDelegate(authListener);
        Task task = apiHolder.submit(request);
        ProfileChangeListener profileChangeListener = new ProfileChangeListener(accountSettingsActivity);
        Task taskImpl = task;
        if (taskImpl == null) {
            throw null;
        }
        taskImpl.addOnSuccessListener(Ce0.DEFAULT_EXECUTOR, profileChangeListener);
        if (!accountSettingsActivity.emailField.getText().toString().isEmpty() && !((PhoneAuthResult) accountSettingsActivity.user).userInfo.email.equals(accountSettingsActivity.emailField.getText().toString())) {
            // Ask for the password again before the e-mail changes.
            EditText editText = new EditText(accountSettingsActivity);

            DialogBuilder builder = new DialogBuilder(accountSettingsActivity);
            DialogParams usernameAlert = builder.params;
            usernameAlert.title = "Enter Password";
            usernameAlert.view = editText;
            usernameAlert.viewLayoutResId = 0;
            usernameAlert.viewSpacingSpecified = false;
            ReauthenticateClickListener reauthenticateClickListener = new ReauthenticateClickListener(accountSettingsActivity, editText);
            DialogParams buttonParams = builder.params;
            buttonParams.positiveButtonText = "";
            buttonParams.positiveButtonListener = reauthenticateClickListener;
            buttonParams.negativeButtonText = "Cancel";
            buttonParams.negativeButtonListener = null;
            Dialog alertDialog = builder.create();

            final Dialog popupDialog = new Dialog(accountSettingsActivity);
            final Button yesContacts = popupDialog.findViewById(R.id.yesContacts);
            final EditText password = popupDialog.findViewById(R.id.login_password);
            popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            alertDialog.setCancelable(true);
            alertDialog.show();
        } else {
            accountSettingsActivity.finish();
        }
    }
}
