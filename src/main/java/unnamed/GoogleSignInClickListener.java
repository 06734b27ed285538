package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.LoginActivity;

/**
 * LoginActivity's Google button: starts Google sign-in, whose result comes back with request
 * code 3333.
 */
public class GoogleSignInClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public GoogleSignInClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 3333);
    }
}
