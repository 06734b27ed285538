package unnamed;

import com.google.android.gms.tasks.Task;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.gartaza.smsalert.firebase.AccountSettingsActivity;

/**
 * Handles the positive button of the reauthentication dialog: reauthenticates the signed-in user
 * with the typed password, then asks for the email change.
 */
public class ReauthenticateClickListener implements DialogInterface.OnClickListener {

    public final AccountSettingsActivity activity;
    public final EditText passwordText;

    public ReauthenticateClickListener(AccountSettingsActivity activity, EditText passwordText) {
        this.activity = activity;
        this.passwordText = passwordText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        String password = passwordText.getText().toString();
        // The blocking dialog is closed before the password is checked, so it is dismissed on both
        // the empty-password path and the submit path.
        BlockingDialogHelper.of(activity).close();

        // An empty password stops here with a toast, and no request is sent.
        if (password==null || password.isEmpty()) {
            Toast.makeText(activity.getApplicationContext(), "Enter your password.", Toast.LENGTH_LONG).show();
        } else {
            //attempt Reauthentication
            String email = ((PhoneAuthResult) activity.user).userInfo.email;
            Ck.checkNotNull(email);
            Ck.checkNotNull(password);
            // The credential pairs the profile email with the typed password, and its other fields
            // are left null or false.
            dp0 credential = new EmailPasswordCredential(email, password, null, null, false);
            FirebaseUser user = activity.user;
            Ck.checkNotNull(credential);
            FirebaseAuth auth = FirebaseAuth.getInstance(user.getApp());
            Ck.checkNotNull(user);
            Ck.checkNotNull(credential);
            dp0 reauthCredential = credential.copy();
            Task reauthTask;
            //pick the request matching the kind of credential
            if (reauthCredential instanceof EmailPasswordCredential) {
                EmailPasswordCredential emailCredential = (EmailPasswordCredential) reauthCredential;
                // A non-empty password takes the password branch. With an empty one, the
                // credential is handled as an email-link sign-in.
                if ("password".equals(!TextUtils.isEmpty(emailCredential.password) ? "password" : "emailLink")) {
                    AuthApiClient apiClient = auth.e;
                    AuthApp app = auth.a;
                    String credentialEmail = emailCredential.email;
                    String credentialPassword = emailCredential.password;
                    String tenantId = user.getTenantId();
                    UserChangeCallback callback = new UserChangeCallback(auth);
                    AuthRequest request = new PasswordReauthRequest(credentialEmail, credentialPassword, tenantId);
                    request.withApp(app);
                    request.withUser(user);
                    // The same callback object serves as both the result callback and the
                    // user-change callback.
                    request.withResultCallback((Object) callback);
                    request.withUserChangeCallback(callback);
                    reauthTask = apiClient.execute(request);
                } else if (auth.c(emailCredential.signInLink)) {
                    reauthTask = ApiErrors.failedTask(StatusExceptions.toException(new Status(17072)));
                } else {
                    AuthApiClient apiClient = auth.e;
                    AuthApp app = auth.a;
                    UserChangeCallback callback = new UserChangeCallback(auth);
                    AuthRequest request = new EmailLinkReauthRequest(emailCredential);
                    request.withApp(app);
                    request.withUser(user);
                    request.withResultCallback((Object) callback);
                    request.withUserChangeCallback(callback);
                    reauthTask = apiClient.execute(request);
                }
            } else if (reauthCredential instanceof PhoneCredential) {
                AuthApiClient apiClient = auth.e;
                AuthApp app = auth.a;
                PhoneCredential phoneCredential = (PhoneCredential) reauthCredential;
                String authValue = auth.i;
                UserChangeCallback callback = new UserChangeCallback(auth);
                // Pending phone verifications are cleared before the phone reauthentication
                // request is built.
                PhoneVerificationState.pendingVerifications.clear();
                AuthRequest request = new PhoneReauthRequest(phoneCredential, authValue);
                request.withApp(app);
                request.withUser(user);
                request.withResultCallback((Object) callback);
                request.withUserChangeCallback(callback);
                reauthTask = apiClient.execute(request);
            } else {
                AuthApiClient apiClient = auth.e;
                AuthApp app = auth.a;
                String tenantId = user.getTenantId();
                UserChangeCallback callback = new UserChangeCallback(auth);
                AuthRequest request = new CredentialReauthRequest(reauthCredential, tenantId);
                request.withApp(app);
                request.withUser(user);
                request.withResultCallback((Object) callback);
                request.withUserChangeCallback(callback);
                reauthTask = apiClient.execute(request);
            }
            // Reauthentication failures go to ReauthenticationFailureListener on the main thread.
            ReauthenticationFailureListener reauthListener = new ReauthenticationFailureListener(activity);
            Task reauthTaskImpl = reauthTask;
            reauthTaskImpl.addOnCompleteListener(ListenerExecutors.MAIN, reauthListener);
            reauthTaskImpl.isSuccessful();

            //change email
            FirebaseUser currentUser = activity.user;
            // The email update is issued in this same click, right after the reauthentication task
            // is started, not from that task's listener.
            String newEmail = activity.newEmailField.getText().toString();
            Ck.checkNotNull(newEmail);
            FirebaseAuth currentAuth = FirebaseAuth.getInstance(currentUser.getApp());
            Ck.checkNotNull(currentUser);
            Ck.checkNotNull(newEmail);
            AuthApiClient apiClient = currentAuth.e;
            AuthApp app = currentAuth.a;
            UserChangeCallback callback = new UserChangeCallback(currentAuth);
            AuthRequest request = new UpdateEmailRequest(newEmail);
            request.withApp(app);
            request.withUser(currentUser);
            request.withResultCallback((Object) callback);
            request.withUserChangeCallback(callback);
            Task updateTask = apiClient.execute(request);
            // EmailChangedListener and FailureListener are both attached to the update task and
            // run on the main thread.
            EmailChangedListener emailChangedListener = new EmailChangedListener(activity);
            Task task = updateTask;
            task.addOnCompleteListener(ListenerExecutors.MAIN, emailChangedListener);

            FailureListener failureListener = new FailureListener(activity);
            task.addOnCompleteListener(ListenerExecutors.MAIN, failureListener);
        }

    }
}
