/*
 * Click handler for the profile screen. It logs an analytics event with an empty parameter bundle,
 * then opens the advanced settings screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.AdvancedSettings;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class AdvancedSettingsClickListener2 implements View.OnClickListener{
    public final ProfileActivity activity;

    public AdvancedSettingsClickListener2(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Log to analytics
        Bundle params = new Bundle();
        activity.analytics.logEvent("advanced_settings_onclicked", params);
        // The event is logged before the screen switch, so it is recorded even if starting the
        // activity throws.
        activity.startActivity(new Intent(activity, AdvancedSettings.class));
    }
}
