/*
 * Finishes AccountSettingsActivity on click, so nothing typed on that screen is saved by this
 * handler.
 */
package unnamed;

import android.view.View;

import com.gartaza.smsalert.firebase.AccountSettingsActivity;

/**
 * AccountSettingsActivity's discard button: leaves without saving the edits.
 */
public class DiscardChangesClickListener implements View.OnClickListener {
    public final AccountSettingsActivity activity;

    public DiscardChangesClickListener(AccountSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() ends the activity, and Android returns to the screen beneath it.
        activity.finish();
    }
}
