/*
 * Routes bottom navigation taps on the ListViewLog screen to other activities, logging an
 * analytics event with an empty bundle for every destination except the data entry. Each branch
 * builds an Intent carrying the extra "visit_user_id" set to "random". Most branches try to start
 * it with a shared-element scene transition that uses the navigation view under the name
 * "shared_container". If building or starting the animated transition throws, the catch starts the
 * same intent without options, so navigation still happens. The profile entry chooses between the
 * registration and profile screens from the stored "UserID" setting.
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

public class BottomNavListener2 implements BottomNavigationView.OnNavigationItemSelectedListener {
  /**
   * Screen that supplies the context, analytics logger, settings and startActivity used by the
   * branches below.
   */
  public final ListViewLog log;
  /**
   * Passed to makeSceneTransitionAnimation as the shared element in the animated branches.
   */
  public final BottomNavigationView navView;

  public BottomNavListener2(ListViewLog log, BottomNavigationView navView) {
    this.log = log;
    this.navView = navView;
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    Intent toCarerDashboard;
    Intent toHomePage;
    Intent toProfilePage;
    Intent toDataAnalytics;
    Bundle bundle;
    // Every case returns true, including unknown ids, so the tapped item is shown as selected
    // whatever it was.
    switch (item.getItemId()) {
      case R.id.navigation_home:
        bundle = new Bundle();
        log.mFirebaseAnalytics.logEvent("home_bottom", bundle);
        toHomePage = new Intent(log.context, HomeActivity.class);
        // The extra is put in both the try and the catch, so it is present whichever start path
        // runs; putting it twice just overwrites the same key.
        try {
          ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(log,
              navView, "shared_container");

          toHomePage.putExtra("visit_user_id", "random");

          log.startActivity(toHomePage, options.toBundle());
        } catch (Exception e) {
          toHomePage.putExtra("visit_user_id", "random");

          log.startActivity(toHomePage);
        }

        return true;

      case R.id.caregiver_dashboard:
        bundle = new Bundle();
        log.mFirebaseAnalytics.logEvent("emergency_bottom", bundle);
        toCarerDashboard = new Intent(log.context, EmergencyContacts.class);

        try {
          ActivityOptions options2 = ActivityOptions.makeSceneTransitionAnimation(log,
              navView, "shared_container");

          toCarerDashboard.putExtra("visit_user_id", "random");

          log.startActivity(toCarerDashboard, options2.toBundle());
        } catch (Exception e) {
          toCarerDashboard.putExtra("visit_user_id", "random");

          log.startActivity(toCarerDashboard);
        }

        return true;
      // Unlike the other branches, this one logs no event and starts without a transition
      // animation.
      case R.id.navigation_data://Data Analytics

        toDataAnalytics = new Intent(log.context, AnalyticsMain.class);

        toDataAnalytics.putExtra("visit_user_id", "random");

        log.startActivity(toDataAnalytics);
        return true;
      // The UserID lookup defaults to "random", so a user with no stored id also takes the
      // registration branch.
      case R.id.profile_dashboard:
        //if Firebase UserID is random offer the user option to create an account-> send to registration page
        if (log.settings.getString("UserID","random").equals("random")){
          bundle = new Bundle();
          log.mFirebaseAnalytics.logEvent("create_account_bottom", bundle);
          // Built from HomeActivity.appContext rather than log.context, unlike the other branches.
          toProfilePage = new Intent(HomeActivity.appContext, RegisterUserAccount.class);
          try {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(log,
                navView, "shared_container");

            toProfilePage.putExtra("visit_user_id", "random");

            log.startActivity(toProfilePage, options.toBundle());
          } catch (Exception e) {
            toProfilePage.putExtra("visit_user_id", "random");

            log.startActivity(toProfilePage);

          }
          // Returning here keeps the profile branch below from also starting.
          return true;
        }
        // Reached only when a real UserID is stored.
        bundle = new Bundle();
        log.mFirebaseAnalytics.logEvent("profile_bottom", bundle);

        Intent toProfilePageA = new Intent(HomeActivity.appContext, ProfileActivity.class);
        try {
          ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(log,
              navView, "shared_container");

          toProfilePageA.putExtra("visit_user_id", "random");

          log.startActivity(toProfilePageA, options.toBundle());
        } catch (Exception e) {
          toProfilePageA.putExtra("visit_user_id", "random");

          log.startActivity(toProfilePageA);

        }
        return true;
      default:
        return true;


    }
  }

}
