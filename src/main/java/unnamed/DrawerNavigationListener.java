/*
 * Handles bottom-navigation picks from LoginActivity. Home returns to the home screen, the
 * analytics item opens AnalyticsMain, and the caregiver and journal items share one path. That
 * path opens EmergencyContacts or ListViewLog with a shared-element transition.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.gartaza.smsalert.AnalyticsMain;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class DrawerNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
   public final LoginActivity activity;

   public DrawerNavigationListener(final LoginActivity activity) {
      this.activity = activity;
   }

   public boolean onNavigationItemSelected(final MenuItem menuItem) {
      boolean showContacts = false;

      // Every branch returns true, including unknown item IDs, so each pick is shown as the
      // selected item.
      switch (menuItem.getItemId()) {

         case R.id.navigation_home: {
            activity.returnHome();
            return true;
         }
         case R.id.caregiver_dashboard: {
            // The flag is the only difference between the two dashboard items; the journal case
            // reads it to choose EmergencyContacts over ListViewLog.
            showContacts = true;
         }
         // deliberate fall-through
         case R.id.journal_dashboard: {
            final Intent intent = (showContacts ? new Intent(HomeActivity.appContext, EmergencyContacts.class) : new Intent(HomeActivity.appContext, ListViewLog.class));
            // The root content view is the shared element under the name "shared_container"; the
            // target screen needs a view with the same transition name for the animation to
            // connect.
            final ActivityOptions scene = ActivityOptions.makeSceneTransitionAnimation(this.activity, activity.findViewById(android.R.id.content), "shared_container");
            // Both targets receive the same "visit_user_id" extra, set to "random".
            intent.putExtra("visit_user_id", "random");
            activity.startActivity(intent, scene.toBundle());
            return true;
         }
         case R.id.navigation_data: {
            this.activity.startActivity(new Intent(this.activity, AnalyticsMain.class));
            return true;
         }
      }

      return true;
   }
}
