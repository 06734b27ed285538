package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

/**
 * Click handler that moves the onboarding login screen to registration.
 */
public class OnboardingLoginClickListener implements View.OnClickListener {
	public final LoginActivityOnboarding onboarding;



	public OnboardingLoginClickListener(LoginActivityOnboarding onboarding) {
		this.onboarding = onboarding;
	}

	@Override
	public void onClick(View v) {
		// Delegates to the activity's static starter, passing the stored activity.
		LoginActivityOnboarding.startRegisterActivity(onboarding);
	}
}
