/*
 * Completion listener for an email change started from AccountSettingsActivity. On success it logs
 * an email_changed analytics event with empty parameters, shows a long toast and closes the
 * activity. On failure it does nothing, so no message is shown.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import android.os.Bundle;
import android.widget.Toast;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;

public class EmailChangedListener implements OnCompleteListener {

    public final AccountSettingsActivity activity;

    public EmailChangedListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            Bundle params = new Bundle();
            activity.analytics.logEvent("email_changed",params);
            Toast.makeText(activity.getApplicationContext(),"Email Successfully Changed",Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }

}
