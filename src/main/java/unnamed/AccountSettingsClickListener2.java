/*
 * Click handler for the profile screen: each click logs an analytics event with an empty Bundle
 * through the owning activity's analytics object, then opens the account settings screen from that
 * same activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class AccountSettingsClickListener2 implements View.OnClickListener {

    // member properties
    public final ProfileActivity activity;

    @Override
    public void onClick(View v) {
        Bundle accountSettingsBundle = new Bundle();
        activity.analytics.logEvent("account_settings_onclicked", accountSettingsBundle);

        // Logging happens first, so the event is recorded before the new screen is launched.
        activity.startActivity(new Intent(activity, AccountSettingsActivity.class));
    }

    // parameterized constructor accepting the calling activity
    public AccountSettingsClickListener2(ProfileActivity activity) {
        // current activity
        this.activity = activity;
    }
}
