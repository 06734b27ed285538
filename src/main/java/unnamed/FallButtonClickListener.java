/*
 * Each click increments a fall-button counter kept in preferences and mirrored in HomeFragment's
 * static field. Users who are neither subscribed nor early users get a subscribe event logged and
 * the sales page opened. Everyone else gets a click event logged and the Configure activity
 * started.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gartaza.smsalert.Configure;
import com.gartaza.smsalert.HomeActivity;

public class FallButtonClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public FallButtonClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // The stored count, not the static copy, is the base for the increment, so the static
        // field is overwritten with the persisted value first.
        HomeFragment.fragmentCountY = owner.prefs.getInt("FallButtonCount", 0);
        HomeFragment.fragmentCountY = HomeFragment.fragmentCountY + 1;
        owner.prefsEditor.putInt("FallButtonCount", HomeFragment.fragmentCountY);
        owner.prefsEditor.commit();

        boolean purchaseD = HomeActivity.subscribed;
        boolean akPurchaseD = HomeActivity.earlyUser;

        // Access needs only one of the two flags; both read false only for users with neither.
        if (!purchaseD && !akPurchaseD) {
            //Show sales page
            Bundle fallSub = new Bundle();
            owner.analytics.logEvent("fall_button_subscribe", fallSub);
            owner.openFallSalesPage();
        } else {
            //User is subscribed, show fall configuration
            Bundle fallClick = new Bundle();
            owner.analytics.logEvent("fall_cense_clicked", fallClick);
            Intent configuration = new Intent(HomeActivity.appContext, Configure.class);
            owner.startActivity(configuration);
        }
    }
}
