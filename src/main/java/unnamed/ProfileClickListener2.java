/*
 * Opens the personal-info screen from the profile activity, first logging personal_info_onclicked
 * to its analytics with an empty bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.PersonalInfo;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class ProfileClickListener2 implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileClickListener2(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        activity.analytics.logEvent("personal_info_onclicked", bundle);
        // The profile activity is both the Context for the explicit Intent and the one that starts
        // it.
        activity.startActivity(new Intent(activity, PersonalInfo.class));
    }
}
