/*
 * Starts the onboarding activity's sign-in intent for a result. That activity must handle request
 * code 3333 in its result callback.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.LoginActivityOnboarding;

public class LoginOnboardingClickListener implements View.OnClickListener {

  public final LoginActivityOnboarding onboarding;

  @Override
  public void onClick(View view) {
    LoginActivityOnboarding onboarding = this.onboarding;
    onboarding.startActivityForResult(onboarding.googleSignInClient.getSignInIntent(), 3333);
  }

  public LoginOnboardingClickListener(LoginActivityOnboarding onboarding) {
    this.onboarding = onboarding;
  }
}
