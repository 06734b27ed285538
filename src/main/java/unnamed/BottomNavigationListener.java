/*
 * Handles taps on a bottom navigation bar in the account registration screen by starting the
 * matching activity. Three of the four items log an analytics event first. They then try to start
 * the target with a shared-element transition on the bar; if building or applying that transition
 * throws, the same intent is started without it. The method returns true whatever item id arrives.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartaza.smsalert.AnalyticsMain;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Starts each target activity and provides the analytics logger that records the taps; it is
     * also the source activity for the scene transition.
     */
    public final RegisterUserAccount registerActivity;
    /**
     * Given as the shared element named shared_container, so the target activity can animate from
     * the bar.
     */
    public final BottomNavigationView navigationView;

    public BottomNavigationListener(RegisterUserAccount registerActivity, BottomNavigationView navigationView) {
        this.registerActivity = registerActivity;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An id matching no case falls through untouched, yet the method still returns true, which
        // marks the tapped item as selected.
        switch (item.getItemId()) {
            case R.id.journal_dashboard:
                Bundle params = new Bundle();
                registerActivity.analytics.logEvent("journal_bottom", params);
                Intent p = new Intent(HomeActivity.appContext, ListViewLog.class);
                try {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(registerActivity, navigationView, "shared_container");
                    // Set in both the try and the catch, so the target gets visit_user_id whether
                    // or not the transition start succeeds.
                    p.putExtra("visit_user_id", "random");
                    registerActivity.startActivity(p, options.toBundle());
                } catch (Exception ex) {
                    p.putExtra("visit_user_id", "random");
                    registerActivity.startActivity(p);
                }
                break;
            case R.id.navigation_home:
                Bundle bundle = new Bundle();
                registerActivity.analytics.logEvent("home_bottom", bundle);
                // Home is the only target started without the visit_user_id extra.
                Intent intent = new Intent(HomeActivity.appContext, HomeActivity.class);
                try {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(registerActivity, navigationView, "shared_container");
                    registerActivity.startActivity(intent, options.toBundle());

                } catch (Exception ex) {
                    registerActivity.startActivity(intent);
                }
                break;
            case R.id.navigation_data:
                // Unlike the other items, the data item logs no event and starts without a
                // transition.
                Intent data = new Intent(HomeActivity.appContext, AnalyticsMain.class);
                data.putExtra("visit_user_id", "random");
                registerActivity.startActivity(data);
                break;
            case R.id.caregiver_dashboard:
                Bundle caregiver = new Bundle();
                registerActivity.analytics.logEvent("emergency_contacts_bottom", caregiver);
                Intent emergency = new Intent(HomeActivity.appContext, EmergencyContacts.class);
                try {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(registerActivity, navigationView, "shared_container");
                    emergency.putExtra("visit_user_id", "random");
                    registerActivity.startActivity(emergency, options.toBundle());
                } catch (Exception ex) {
                    emergency.putExtra("visit_user_id", "random");
                    registerActivity.startActivity(emergency);
                }
                break;
        }
        return true;
    }
}
