/*
 * Click handler that starts ProfileActivity through the given activity. It builds the intent from
 * the onboarding screen's static application context.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

/**
 * Opens the profile screen in a fresh task.
 */
public class OpenProfileClickListener implements View.OnClickListener {

    public final AppActivity activity;

    public OpenProfileClickListener(final AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final Intent i = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
        // This flag is added again just below for every API level, so the resulting flags are the
        // same on all versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TASK together with NEW_TASK clears the target task before the profile screen
        // starts.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(i);
    }
}
