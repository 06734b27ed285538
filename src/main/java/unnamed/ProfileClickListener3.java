/*
 * Click handler that starts ProfileActivity from an onboarding fragment, building the intent with
 * OnboardingActivity's static application context.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class ProfileClickListener3 implements View.OnClickListener {
    public final OnboardingFragment1 activity;
    public ProfileClickListener3(OnboardingFragment1 activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
        // Below API 24 an extra flag is added first; addFlags combines flags with OR, so both
        // calls apply.
        if (Build.VERSION.SDK_INT < 24) {
            intent.addFlags(268435456);
        }
        intent.addFlags(268468224);
        activity.startActivity(intent);
    }
}
