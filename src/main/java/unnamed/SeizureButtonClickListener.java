/*
 * Click handler for the home screen's seizure button. It raises a press counter kept in
 * preferences and logs an analytics event. It then opens the sales page for users who are neither
 * subscribed nor early users, and the Configure activity for everyone else.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.HomeActivity;

/**
 * HomeFragment's seizure button, the counterpart of FallButtonClickListener: the sales page for
 * users with neither a subscription nor early access, else the detection configuration.
 */
public class SeizureButtonClickListener implements View.OnClickListener {
    public final HomeFragment owner;
    public final Button button;

    public SeizureButtonClickListener(HomeFragment homeFragment, Button button) {
        this.owner = homeFragment;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // The count is read from preferences, raised by one and kept in the shared static field;
        // commit writes it to disk synchronously before the button acts.
        HomeFragment.fragmentCountX = owner.prefs.getInt("SeizureButtonCount", 0) + 1;
        owner.prefsEditor.putInt("SeizureButtonCount", HomeFragment.fragmentCountX);
        owner.prefsEditor.commit();

        if (!HomeActivity.subscribed && !HomeActivity.earlyUser) {
            owner.analytics.logEvent("seizure_button_subscribe", new Bundle());
            owner.openFallSalesPage();
        } else {
            owner.analytics.logEvent("seizure_sense_clicked", new Bundle());
            owner.startActivity(new Intent(HomeActivity.appContext, Configure.class));
        }
    }
}
