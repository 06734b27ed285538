/*
 * Handles the intro screen's get-started tap by recording the intro as opened and then moving on
 * to account registration.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.gartaza.smsalert.IntroActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccountOnboarding;

public class GetStartedClickListener implements View.OnClickListener {
    public final IntroActivity activity;

    public GetStartedClickListener(IntroActivity introActivity) {
        activity = introActivity;
    }

    @Override
    public void onClick(View v) {
        // The intro is marked first, and only then does registration onboarding start on top of
        // it.
        IntroActivity.markIntroOpened(activity);
        activity.startActivity(new Intent(activity, RegisterUserAccountOnboarding.class));
    }

}
