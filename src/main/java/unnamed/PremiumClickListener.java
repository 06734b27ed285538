/*
 * Logs a premium-click analytics event with an empty bundle, then has the profile screen prompt
 * for a subscription.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.ProfileActivity;

public class PremiumClickListener implements View.OnClickListener
{
	
	public final ProfileActivity activity;
	
	public PremiumClickListener(ProfileActivity activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View v)
	{
		Bundle analyticsBundle = new Bundle();
		activity.analytics.logEvent("advanced_settings_premium_onclicked", analyticsBundle);
		activity.promptSubscription();
	}
}
