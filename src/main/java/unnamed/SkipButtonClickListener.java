package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

/**
 * Skips the rest of the onboarding: opens the profile screen in a fresh task, as the other
 * onboarding pages' skip buttons do.
 */
public class SkipButtonClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public SkipButtonClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
        if (Build.VERSION.SDK_INT < 24) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
    }
}
