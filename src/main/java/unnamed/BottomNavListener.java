/*
 * Routes bottom-navigation selections from the emergency-contacts screen to other screens. Most
 * items log a named analytics event with an empty Bundle, then build an intent on the static
 * EmergencyContacts.instance context. They start the target with a shared-element transition on
 * the navigation view, and a try block falls back to a plain startActivity if that throws. The
 * profile item picks registration or the profile depending on the stored UserID. Every path,
 * including an unmatched id, returns true, so the selection is always reported as handled.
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
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final BottomNavigationView navigationView;
    /**
     * The host activity supplies the analytics logger, the preferences and the source for the
     * scene transition.
     */
    public final EmergencyContacts activity;

    public BottomNavListener(EmergencyContacts mActivity, BottomNavigationView navView) {
        activity = mActivity;
        navigationView = navView; 
    }
    
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // These are reassigned in each case, and mBundle only ever carries empty event parameters.
        ActivityOptions options; 
        Intent mIntent;
        Bundle mBundle = null; 
        switch (item.getItemId()) {
           case R.id.navigation_home:
               
                mBundle = new Bundle();
                activity.analytics.logEvent(
                    "home_bottom", mBundle);
                mIntent = new Intent(EmergencyContacts.instance, HomeActivity.class);
                try {
                    mIntent.putExtra("visit_user_id", "random");
                    options = ActivityOptions.makeSceneTransitionAnimation(activity, navigationView, 
                            "shared_container");
                    activity.startActivity(mIntent, options.toBundle());
                } catch (Exception e) {
                    mIntent.putExtra("visit_user_id", "random");
                    activity.startActivity(mIntent);
                }
                return true;
            case R.id.journal_dashboard:
                mBundle = new Bundle();
                activity.analytics.logEvent(
                    "journal_bottom", mBundle);
                // Here the options are built before the try block, so only a failure in
                // startActivity itself reaches the plain-start fallback.
                options = ActivityOptions.makeSceneTransitionAnimation(activity, navigationView, 
                        "shared_container");
                  mIntent = new Intent(EmergencyContacts.instance, ListViewLog.class);
                  try {  
                    mIntent.putExtra("visit_user_id", "random");
                    activity.startActivity(mIntent, options.toBundle());
                  } catch (Exception e) {
                      mIntent.putExtra("visit_user_id", "random");
                      activity.startActivity(mIntent);
                  }
                return true;
            case R.id.profile_dashboard:
                // UserID defaults to "random" when absent, so a missing id or one equal to that
                // literal sends the user to account registration instead of the profile.
                if (activity.prefs.getString("UserID", "random").equals("random")) {
                    mBundle = new Bundle();
                    activity.analytics.logEvent(
                            "create_account_bottom", mBundle);
                    mIntent = new Intent(EmergencyContacts.instance, RegisterUserAccount.class); 
                    try {
                        options = ActivityOptions.makeSceneTransitionAnimation(activity, navigationView, 
                                "shared_container");
                        mIntent.putExtra("visit_user_id", "random");
                        activity.startActivity(mIntent, options.toBundle());
                    } catch (Exception e) {
                        mIntent.putExtra("visit_user_id", "random"); 
                        activity.startActivity(mIntent);
                    }
                } else {
                    // Unlike the other branches, the profile intent carries no visit_user_id
                    // extra.
                    mIntent = new Intent(EmergencyContacts.instance, ProfileActivity.class);
                    mBundle = new Bundle();
                    activity.analytics.logEvent(
                        "profile_bottom", mBundle);
                    try {
                        options = ActivityOptions.makeSceneTransitionAnimation(activity, navigationView, 
                            "shared_container");
                        activity.startActivity(mIntent, options.toBundle());
                    } catch (Exception e) {
                        activity.startActivity(mIntent);
                    }
                    
                }
        
               return true;
           // The data item logs no analytics event and starts without a transition.
           case R.id.navigation_data:
                mIntent = new Intent(EmergencyContacts.instance, AnalyticsMain.class); 
                mIntent.putExtra("visit_user_id", "random");
                activity.startActivity(mIntent);
                return true; 
               
        }
        // Ids with no case also return true, so they still count as handled.
        return true; 
    }
}
