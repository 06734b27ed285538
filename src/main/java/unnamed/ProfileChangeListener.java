/*
 * Task listener that logs a profile_changed event with an empty parameter bundle through the
 * settings activity's analytics, only when the task succeeded; failed and cancelled tasks log
 * nothing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.os.Bundle;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class ProfileChangeListener implements OnCompleteListener {
    public final AccountSettingsActivity activity;

    public ProfileChangeListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Bundle params = new Bundle();
            this.activity.analytics.logEvent("profile_changed", params);
        }
    }
}
