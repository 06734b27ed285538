/*
 * Click handler that sends a password reset email to the address typed into the input field.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import android.view.View;
import android.widget.EditText;

import com.gartaza.smsalert.firebase.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final EditText input;

    public LoginClickListener(LoginActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        Task task = activity.auth.sendPasswordResetEmail(input.getText().toString());
        LoginCompleteListener listener = new LoginCompleteListener(activity);
        // The completion listener runs on the main thread, so it can update the login activity's
        // views directly.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }
};
