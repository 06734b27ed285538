/*
 * Click handler that logs a "settings_onclicked" analytics event with an empty bundle and then
 * opens the Configure screen. The event is logged before navigation starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class ProfileSettingsClickListener
  implements View.OnClickListener
{
  public final ProfileActivity activity;
  
  public ProfileSettingsClickListener(ProfileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    Bundle bundleSettings = new Bundle();
    this.activity.analytics.logEvent("settings_onclicked", bundleSettings);
    
    Activity activity = this.activity;
    if (activity == null) {
      throw null;
    }
    activity.startActivity(new Intent(activity, Configure.class));
  }
}
