/*
 * Login button handler: it reads the email and password fields, shows a toast and stops if either
 * is empty, and otherwise shows a progress dialog and starts email-and-password sign-in whose
 * result goes to LoginCompleteListener3.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginClickListener3 implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener3(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String email, pass;
        email = StringUtils.textOf(activity.emailField);
        pass = StringUtils.textOf(activity.passwordField);

        // Email is checked first, so with both fields empty only the email toast shows;
        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(email))
            Toast.makeText(activity, "Please enter email...", Toast.LENGTH_SHORT).show();

        else if (TextUtils.isEmpty(pass))
            Toast.makeText(activity, "Please enter password...", Toast.LENGTH_SHORT).show();

        else {
            activity.progressDialog.setTitle("Signing In");
            activity.progressDialog.setMessage("Please wait....");
            activity.progressDialog.setCanceledOnTouchOutside(true);
            activity.progressDialog.show();

            Task task = activity.auth.signInWithEmailAndPassword(email, pass);
            LoginCompleteListener3 listener = new LoginCompleteListener3(activity);
            Task taskImpl = task;
            // Registering on TaskExecutors.MAIN_THREAD makes the completion listener run on the
            // main thread.
            taskImpl.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
