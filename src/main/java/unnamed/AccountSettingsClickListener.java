/*
 * Click handler for the profile screen that logs an "account_settings_onclicked" analytics event
 * with an empty parameter bundle and then opens AccountSettingsActivity from the same profile
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class AccountSettingsClickListener implements View.OnClickListener
{
    public final ProfileActivity activity;
    public AccountSettingsClickListener(ProfileActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View v)
    {
        Bundle params = new Bundle();
        activity.analytics.logEvent("account_settings_onclicked", params);
        // The event is logged before the launch, so it is recorded even if starting the activity
        // throws.
        activity.startActivity(new Intent(activity, AccountSettingsActivity.class));
    }
}
