/*
 * Click handler that opens ProfileActivity. It builds the Intent from the stored application
 * context, adds intent flags and starts it from the host activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class OpenProfileListener implements View.OnClickListener
{
    public final OnboardingHost activity;
    
    public OpenProfileListener(final OnboardingHost activity) {
        super();
        this.activity = activity;
    }
    
    public void onClick(final View view) {
        final Intent intent = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
        // Below API level 24, one extra flag is added on top of the flags that every level gets.
        if (Build.VERSION.SDK_INT < 24) {
            intent.addFlags(268435456);
        }
        // Intent flags are combined bitwise, so adding a bit that is already set has no effect.
        intent.addFlags(268468224);
        this.activity.startActivity(intent);
    }
}
