/*
 * Click handler for the account settings screen. It joins the first and last name fields into a
 * display name, sends it as a profile update to the current user, and writes the same name to the
 * realtime database under Users/<uid>/name. If the e-mail field holds a non-empty address that
 * differs from the stored one, a password dialog opens and ReauthenticateClickListener handles its
 * OK button; otherwise the activity finishes.
 */
package unnamed;

import android.app.AlertDialog;
import com.google.android.gms.tasks.Task;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.auth.UserProfileChangeRequest;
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
        // The space is always added, so two empty fields still give " ", and "Ann" with "Lee"
        // gives "Ann Lee".
        String str = accountSettingsActivity.firstNameEditor.getText().toString() + " " + accountSettingsActivity.lastNameEditor.getText().toString();
        boolean removeName = str == null;
        if (removeName) {
            str = null;
        }
        UserProfileChangeRequest userProfileChangeRequest = new UserProfileChangeRequest.Builder().setDisplayName(str).build();

        FirebaseUser firebaseUser = accountSettingsActivity.currentUser;

        if (firebaseUser == null) {
            // throw null raises a NullPointerException, so a missing user stops the click before
            // the profile or database write.
            throw null;
        }

        // The profile update completes asynchronously and ProfileChangeListener receives its
        // result; the database write below starts without waiting for it.
        Task task = firebaseUser.updateProfile(userProfileChangeRequest);
        ProfileChangeListener profileChangeListener = new ProfileChangeListener(accountSettingsActivity);
        task.addOnCompleteListener(profileChangeListener);
        // chats, contacts and group chat read the name here
        RealtimeDatabase.getInstance().getReference().child("Users").child(firebaseUser.getUid()).child("name").setValue(str);
        // The stored address is read by casting currentUser to PhoneAuthResult; an empty e-mail
        // field leaves the address unchanged and goes straight to finish().
        if (!accountSettingsActivity.emailEditor.getText().toString().isEmpty() && !((PhoneAuthResult) accountSettingsActivity.currentUser).userInfo.email.equals(accountSettingsActivity.emailEditor.getText().toString())) {
            // Ask for the password again before the e-mail changes.
            EditText editText = new EditText(accountSettingsActivity);

            AlertDialog.Builder builder = new AlertDialog.Builder(accountSettingsActivity);
            builder.setTitle("Enter Password");
            builder.setView(editText);
            // The listener gets the same EditText the dialog shows, so it can read the typed
            // password when OK is pressed.
            ReauthenticateClickListener reauthenticateClickListener = new ReauthenticateClickListener(accountSettingsActivity, editText);
            builder.setPositiveButton("OK", reauthenticateClickListener);
            builder.setNegativeButton("Cancel", null);
            Dialog alertDialog = builder.create();

            final Dialog popupDialog = new Dialog(accountSettingsActivity);
            final Button yesContacts = popupDialog.findViewById(R.id.yesContacts);
            final EditText password = popupDialog.findViewById(R.id.login_password);
            popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            alertDialog.setCancelable(true);
            alertDialog.show();
        } else {
            // The screen closes at once only when no e-mail change is pending; in the other branch
            // it stays open behind the dialog.
            accountSettingsActivity.finish();
        }
    }
}
