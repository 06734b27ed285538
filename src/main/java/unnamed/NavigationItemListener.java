/*
 * Routes taps on the home screen's bottom navigation bar. Home does nothing. Every other known
 * item starts its screen from the fragment, and every item except the data item first logs an
 * analytics event. The profile item checks the stored UserID in the fragment's preferences to
 * choose between registration and the profile screen. Every intent started here carries a
 * visit_user_id extra set to "random".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gartaza.smsalert.AnalyticsMain;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

/**
 * HomeFragment's bottom navigation, as the other screens' bottom navigation listeners do: home
 * stays, the others open their screen (an account without a user id opens registration).
 */
public class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment fragment;

    public NavigationItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.navigation_home:
                // Home is the current screen, so the tap is consumed without starting anything;
                // returning true keeps the item shown as selected.
                return true;
            case R.id.journal_dashboard:
                fragment.analytics.logEvent("journal_bottom", new Bundle());
                intent = new Intent(HomeActivity.appContext, ListViewLog.class);
                break;
            case R.id.caregiver_dashboard:
                fragment.analytics.logEvent("emergency_contacts_bottom", new Bundle());
                intent = new Intent(HomeActivity.appContext, EmergencyContacts.class);
                break;
            case R.id.profile_dashboard:
                // "random" is both the fallback when no UserID is stored and the value tested, so
                // a missing id and a stored "random" both lead to registration.
                if (fragment.prefs.getString("UserID", "random").equals("random")) {
                    fragment.analytics.logEvent("create_account_bottom", new Bundle());
                    intent = new Intent(HomeActivity.appContext, RegisterUserAccount.class);
                } else {
                    fragment.analytics.logEvent("profile_bottom", new Bundle());
                    intent = new Intent(HomeActivity.appContext, ProfileActivity.class);
                }
                break;
            case R.id.navigation_data:
                intent = new Intent(HomeActivity.appContext, AnalyticsMain.class);
                break;
            default:
                // Unknown item ids are also consumed, and no screen is opened.
                return true;
        }
        // Reached only by branches that break out of the switch, so each started screen gets the
        // same extra.
        intent.putExtra("visit_user_id", "random");
        fragment.startActivity(intent);
        return true;
    }
}
