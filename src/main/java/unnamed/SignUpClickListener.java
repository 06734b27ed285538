/*
 * Click handler for sign-up. It checks, in order, the terms checkbox, the email field and the
 * password field, and stops at the first problem. When all pass it shows a progress dialog and
 * starts account creation, and SignUpCompleteListener handles the result on the main thread.
 */
package unnamed;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class SignUpClickListener implements View.OnClickListener
{
    public final RegisterUserAccountOnboarding activity;
    
    public SignUpClickListener(final RegisterUserAccountOnboarding activity) {
        super();
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        final RegisterUserAccountOnboarding activity = this.activity;
        final String text = StringUtils.textOf(activity.emailInput);
        final String text2 = StringUtils.textOf(activity.passwordInput);
        // The terms check comes first, so an unchecked box shows the error label even when both
        // fields are empty, and no toast appears.
        if (!activity.termsCheckBox.isChecked()) {
            // The error label is looked up by id on each click that fails the terms check. Its
            // visibility and text are then set.
            final TextView textView = (TextView)activity.findViewById(R.id.error_message);
            textView.setVisibility(0);
            textView.setText((CharSequence)"Agree to the terms and conditions in order to proceed");
        }
        else if (TextUtils.isEmpty((CharSequence)text)) {
            final Context context = (Context)activity;
            final CharSequence s = (CharSequence)"Please enter email...";
            Toast.makeText(context, s, 0).show();
        }
        else {
            if (!TextUtils.isEmpty((CharSequence)text2)) {
                activity.progressDialog.setTitle((CharSequence)"Creating New Account");
                activity.progressDialog.setMessage((CharSequence)"Please wait, while we wre creating new account for you...");
                activity.progressDialog.setCanceledOnTouchOutside(true);
                activity.progressDialog.show();
                // Creation runs asynchronously. This handler returns at once, and the dialog stays
                // up until the listener reacts.
                final Task task = activity.auth.createUserWithEmailAndPassword(text, text2);
                final SignUpCompleteListener listener = new SignUpCompleteListener(activity);
                // Running the listener on the main thread lets it update the activity's views.
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
                return;
            }
            final Context context2 = (Context)activity;
            final CharSequence s = (CharSequence)"Please enter password...";
            Toast.makeText(context2, s, 0).show();
        }
    }
}
