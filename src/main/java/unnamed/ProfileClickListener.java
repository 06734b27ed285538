/*
 * Click handler on the profile screen that logs a personal_info_onclicked analytics event with
 * empty parameters and then opens the PersonalInfo activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.PersonalInfo;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    public ProfileClickListener(ProfileActivity activity) {
        profileActivity = activity;
    }

    @Override
    public void onClick(View v) {
        final Bundle params = new Bundle();

        this.profileActivity.analytics.logEvent("personal_info_onclicked", params);

        profileActivity.startActivity(new Intent(profileActivity, PersonalInfo.class));
    }
}
