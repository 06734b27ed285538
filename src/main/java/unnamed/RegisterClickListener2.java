/*
 * Registers a new account with email and password when the register button is clicked. Empty
 * fields produce a toast and stop the click. Otherwise a progress dialog is shown and account
 * creation starts through the activity's auth object, with RegisterAccountListener handling the
 * result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.RegisterUserAccount;

public class RegisterClickListener2 implements View.OnClickListener {

    public final RegisterUserAccount activity;

    public RegisterClickListener2(RegisterUserAccount activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        String email= StringUtils.textOf(activity.emailField);
        String password= StringUtils.textOf(activity.passwordField);



        // Email is checked first, so when both fields are empty only the email toast appears.
        if (TextUtils.isEmpty(email))
        {
            Toast.makeText(activity, "Please enter email...", Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(password))
        {
            Toast.makeText(activity, "Please enter password...", Toast.LENGTH_SHORT).show();
        }
        else{
            activity.progressDialog.setTitle("Creating New Account");
            activity.progressDialog.setMessage("Please wait, while we wre creating new account for you...");
            // The dialog can be dismissed by touching outside it, and account creation carries on
            // anyway.
            activity.progressDialog.setCanceledOnTouchOutside(true);
            activity.progressDialog.show();

            // Runs asynchronously; the dialog stays up until the listener reacts.
            Task task=activity.auth.createUserWithEmailAndPassword(email, password);
            RegisterAccountListener listener = new RegisterAccountListener(activity);
            task.addOnCompleteListener(listener);



        }





    }
}
