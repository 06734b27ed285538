/*
 * On click, logs a "feedback_onclicked" analytics event with an empty bundle and then asks the
 * profile activity to send the feedback email.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.ProfileActivity;

public class FeedbackClickListener2 implements View.OnClickListener {
    public final ProfileActivity activity;

    public FeedbackClickListener2(ProfileActivity profileActivity) {
        activity = profileActivity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Logging runs first, so the event is recorded before the email step starts.
        activity.analytics.logEvent("feedback_onclicked", bundle);
        activity.sendFeedbackEmail();
    }
}
