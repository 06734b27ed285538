package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

/**
 * Click handler that records a successful first account in preferences and then opens the
 * onboarding login screen.
 */
public class RegisterNextClickListener implements View.OnClickListener {
    public final RegisterUserAccountOnboarding activity;

    public RegisterNextClickListener(RegisterUserAccountOnboarding onboarding) {
        activity = onboarding;
    }

    @Override
    public void onClick(View v) {
        activity.prefsEditor.putBoolean("FirstAccountSuccess", true);
        // commit writes synchronously, so the flag is stored before the next activity starts.
        activity.prefsEditor.commit();
        activity.startActivity(new Intent(activity, LoginActivityOnboarding.class));
    }

}
