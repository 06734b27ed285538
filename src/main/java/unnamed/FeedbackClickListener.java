/*
 * Click handler that logs a "feedback_onclicked" analytics event with an empty parameter bundle,
 * then has the profile activity send the feedback email.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.firebase.ProfileActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final ProfileActivity activity;
    public FeedbackClickListener(ProfileActivity activity2){
        activity=activity2;
    }

    @Override
    public void onClick(View view) {
        Bundle params = new Bundle();
        activity.analytics.logEvent("feedback_onclicked", params);
        activity.sendFeedbackEmail();
    }
}
