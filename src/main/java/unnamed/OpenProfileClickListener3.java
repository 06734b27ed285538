/*
 * Builds an intent for ProfileActivity from the shared OnboardingActivity.appContext and starts it
 * through the host activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.gartaza.smsalert.OnboardingActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;

public class OpenProfileClickListener3 implements View.OnClickListener {
    public final HostActivity host;

    public OpenProfileClickListener3(HostActivity hostActivity) {
        this.host = hostActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(OnboardingActivity.appContext, ProfileActivity.class);
        // Below API level 24 one extra flag is added, ahead of the flags that every click applies.
        if (Build.VERSION.SDK_INT < 24) {
            intent.addFlags(268435456);
        }
        intent.addFlags(268468224);
        this.host.startActivity(intent);
    }
}
