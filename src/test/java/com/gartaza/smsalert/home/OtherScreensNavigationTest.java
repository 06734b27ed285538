/*
 * Checks, under Robolectric, that the bottom navigation bar on five screens starts the activity
 * its selected item names. A shared helper builds each screen, selects one menu item on its
 * nav_view and reads the started intent back from the shadow. The single test prepares
 * preferences, signs out and runs HomeActivity's setup once before checking all the screens.
 */
package com.gartaza.smsalert.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.gartaza.smsalert.AnalyticsMain;
import com.gartaza.smsalert.EmergencyContacts;
import com.gartaza.smsalert.HomeActivity;
import com.gartaza.smsalert.R;
import com.gartaza.smsalert.firebase.LoginActivity;
import com.gartaza.smsalert.firebase.ProfileActivity;
import com.gartaza.smsalert.firebase.RegisterUserAccount;
import com.gartaza.smsalert.journaldatabase.ListViewLog;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bottom navigation of the screens around home (BottomNavListener, BottomNavListener2, ...). */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensNavigationTest {

    /**
     * Builds a fresh instance of screen each call. If selecting the item starts nothing, next is
     * null and the check fails with a NullPointerException instead of an assertion message.
     */
    private static void assertOpens(Class<? extends Activity> screen, int item, Class<?> expected) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.nav_view);
        // setSelectedItemId fires the view's item-selected listener as a tap would, and that
        // listener is what starts the next screen.
        nav.setSelectedItemId(item);
        // Consumes the next recorded started intent from the shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The screen's simple name is the failure message, so a mismatch tells which of the five
        // screens went astray. The comparison is on the fully qualified class name.
        assertEquals(screen.getSimpleName(), expected.getName(), next.getComponent().getClassName());
    }

    /**
     * All five screens run in one test, so the preference, sign-out and home setup below are done
     * only once.
     */
    @Test
    public void eachScreensBottomNavigationOpensTheScreenItNames() {
        // These screens are reached from home and close themselves without it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0).edit()
                .putBoolean("FirstTime", false).commit();
        FirebaseAuth.getInstance().signOut(); // signed in, LoginActivity would open the profile
        // The returned controller is discarded; only the side effects of running home's setup
        // matter here.
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Each call pairs a screen, the menu item selected on it and the activity expected. For
        // example, on EmergencyContacts, navigation_data must lead to AnalyticsMain.
        assertOpens(EmergencyContacts.class, R.id.navigation_data, AnalyticsMain.class);
        assertOpens(ListViewLog.class, R.id.caregiver_dashboard, EmergencyContacts.class);
        assertOpens(ProfileActivity.class, R.id.journal_dashboard, ListViewLog.class);
        assertOpens(RegisterUserAccount.class, R.id.navigation_home, HomeActivity.class);
        assertOpens(LoginActivity.class, R.id.navigation_data, AnalyticsMain.class);
    }
}
