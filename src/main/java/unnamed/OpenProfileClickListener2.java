/*
 * Click handler on the onboarding video screen that opens ProfileActivity in a fresh task and
 * clears the existing one.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class OpenProfileClickListener2 implements View.OnClickListener{
  public final OnboardingVideoFragment host;

  public OpenProfileClickListener2(OnboardingVideoFragment host) {
    this.host = host;
  }
  @Override
  public void onClick(View v) {
    Intent intent = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
    if (Build.VERSION.SDK_INT < 24) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    }

    // CLEAR_TASK only works together with NEW_TASK, so both are set here on every SDK version.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    host.startActivity(intent);



  }
}
