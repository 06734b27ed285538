/*
 * Handles the intro screen's sign-in button by marking the intro as opened and then opening
 * LoginActivityOnboarding.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.IntroActivity;
import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class SignInClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public SignInClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public void onClick(View v) {
        // Runs before the login screen starts, so the intro is marked opened even if the user
        // leaves the login screen.
        IntroActivity.markIntroOpened(activity);
        activity.startActivity(new Intent(activity, LoginActivityOnboarding.class));
    }

}
