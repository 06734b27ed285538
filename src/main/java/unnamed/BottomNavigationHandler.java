/*
 * Handles taps on the bottom navigation bar of the profile screen by logging an analytics event
 * and starting the chosen screen. The listener holds the profile activity and the navigation view,
 * and that view serves as the shared element named "shared_container". Each of the first three
 * items builds its intent against HomeActivity.appContext and retries with the activity's own
 * context if that throws. It then tries a scene-transition start and falls back to a plain start.
 * Every started intent carries the same "visit_user_id" extra.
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
import com.gartaza.smsalert.journaldatabase.ListViewLog;

public class BottomNavigationHandler implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Used as the Context for the fallback intent, as the owner of the analytics instance, and as
     * the activity that starts each screen and owns the transition.
     */
    public final ProfileActivity activity;
    /**
     * Passed to makeSceneTransitionAnimation as the shared element under the name
     * shared_container.
     */
    public final BottomNavigationView navigationView;

    public BottomNavigationHandler(ProfileActivity activity, BottomNavigationView navigationView) {
        this.activity = activity;
        this.navigationView = navigationView;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // No case sets this to true, so every tap returns false. The navigation view takes false
        // as not marking the tapped item as selected.
        boolean bool = false;
        Intent intent;

        switch (item.getItemId()) {
            case R.id.navigation_home:
                // The bundle is empty, so the logged event carries only its name.
                Bundle extras = new Bundle();

                this.activity.analytics.logEvent("home_bottom", extras);
                // HomeActivity.appContext is tried first as the context. If building the intent throws, the
                // profile activity's own context is used instead.
                try {
                    intent = new Intent(HomeActivity.appContext, HomeActivity.class);
                } catch (Exception e) {
                    intent = new Intent(this.activity.context, HomeActivity.class);
                }
                try {
                    intent.putExtra("visit_user_id", "random");
                    // If building the transition options or starting with them throws, the catch
                    // below starts the same intent without a transition.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this.activity, navigationView, "shared_container");
                    this.activity.startActivity(intent, options.toBundle());
                } catch (Exception ignored) {
                    // Putting the extra again overwrites the same key with the same value, so the
                    // plain start sends the same intent.
                    intent.putExtra("visit_user_id", "random");
                    this.activity.startActivity(intent);
                }
                break;
            case R.id.caregiver_dashboard:
                Bundle x = new Bundle();
                this.activity.analytics.logEvent("emergency_contacts_bottom", x);
                Intent intent2;
                try {
                    intent2 = new Intent(HomeActivity.appContext, EmergencyContacts.class);
                } catch (Exception e) {
                    intent2 = new Intent(this.activity.context, EmergencyContacts.class);
                }
                try {
                    intent2.putExtra("visit_user_id", "random");
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this.activity, navigationView, "shared_container");
                    this.activity.startActivity(intent2, options.toBundle());
                } catch (Exception e) {
                    intent2.putExtra("visit_user_id", "random");
                    this.activity.startActivity(intent2);
                }
                break;
            case R.id.journal_dashboard:
                Bundle j = new Bundle();
                this.activity.analytics.logEvent("journal_bottom", j);
                try {
                    intent = new Intent(HomeActivity.appContext, ListViewLog.class);
                } catch (Exception e) {
                    intent = new Intent(this.activity.context, ListViewLog.class);
                }
                try {
                    // Here the options are built before the extra is set. If that call throws, the
                    // catch still adds the extra before it starts the screen.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this.activity, navigationView, "shared_container");
                    intent.putExtra("visit_user_id", "random");
                    this.activity.startActivity(intent, options.toBundle());
                } catch (Exception e) {
                    intent.putExtra("visit_user_id", "random");
                    this.activity.startActivity(intent);
                }
                break;
            case R.id.navigation_data:
                // This item logs no event, has no fallback context and uses no transition, so
                // HomeActivity.appContext must be set.
                Intent a = new Intent(HomeActivity.appContext, AnalyticsMain.class);
                a.putExtra("visit_user_id", "random");
                this.activity.startActivity(a);
                break;
            // An unknown item id starts nothing and logs nothing.
            default:
                bool = false;
                break;
        }

        return bool;
    }
}
