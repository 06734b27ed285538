/*
 * Click handler for the login screen. It reads the email and password fields and checks them in
 * that order, showing a toast for the first empty one. When both are filled it shows a progress
 * dialog and starts an email/password sign-in, and LoginCompleteListener6 handles the result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class LoginClickListener4 implements View.OnClickListener
{
    public final LoginActivityOnboarding activity;
    
    public LoginClickListener4(final LoginActivityOnboarding activity) {
        super();
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        final LoginActivityOnboarding activity = this.activity;
        final String text = StringUtils.textOf(activity.emailField);
        final String text2 = StringUtils.textOf(activity.passwordField);
        // The email is checked first, so when both fields are empty only the email prompt appears.
        // Null and empty text are treated alike.
        if (text != null && !TextUtils.isEmpty((CharSequence)text)) {
            if (text2 != null && !TextUtils.isEmpty((CharSequence)text2)) {
                activity.progressDialog.setTitle((CharSequence)"Signing In");
                activity.progressDialog.setMessage((CharSequence)"Please wait....");
                // Tapping outside closes the dialog, but nothing here cancels the sign-in task.
                activity.progressDialog.setCanceledOnTouchOutside(true);
                activity.progressDialog.show();
                final Task task = activity.auth.signInWithEmailAndPassword(text, text2);
                final LoginCompleteListener6 listener = new LoginCompleteListener6(activity);
                // The completion listener runs on the main thread, so it can update the activity's
                // views.
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                return;
            }
            final Context context = (Context)activity;
            final CharSequence s = (CharSequence)"Please enter password...";
            Toast.makeText(context, s, 0).show();
        }
        else {
            final Context context = (Context)activity;
            final CharSequence s = (CharSequence)"Please enter email...";
            Toast.makeText(context, s, 0).show();
        }
    }
}
